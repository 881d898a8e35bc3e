package com.cyvarel.ngbt.android.app.events.media.filter

/**
 * The copy constructor lets the filter screen edit a copy of the sticky event.
 */
class LifestyleFilterEvent() : BaseMediaFilterEvent() {

    constructor(event: LifestyleFilterEvent) : this() {
        focusItems = event.focusItems.toList()
        languages = event.languages.toList()
    }
}
