/*
 * Holds the fitness list's chosen durations and levels beside the shared focus and language
 * choices. The copy constructor puts every list into a new list, so assigning new lists on the
 * copy leaves the source event untouched.
 */
package com.cyvarel.ngbt.android.app.events.media.filter

import com.cyvarel.ngbt.android.app.network.entity.media.FitnessLevelType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaDurationType

/**
 * Fitness videos are also filtered by duration and level.
 */
class FitnessFilterEvent() : BaseMediaFilterEvent() {

    var durationTypes: List<MediaDurationType> = emptyList()
    var levelTypes: List<FitnessLevelType> = emptyList()

    constructor(event: FitnessFilterEvent) : this() {
        focusItems = event.focusItems.toList()
        languages = event.languages.toList()
        durationTypes = event.durationTypes.toList()
        levelTypes = event.levelTypes.toList()
    }
}
