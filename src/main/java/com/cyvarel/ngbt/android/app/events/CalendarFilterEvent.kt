/*
 * Carries the checked class types, fitness levels and languages of a calendar filter as three
 * mutable lists. The secondary constructor sorts one mixed list of filter models into these lists
 * by the runtime type of each model's type value.
 */
package com.cyvarel.ngbt.android.app.events

import com.cyvarel.ngbt.android.app.calendar.filter.model.BaseCalendarFilterModel
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.network.entity.appointment.ClassType
import com.cyvarel.ngbt.android.app.network.entity.media.FitnessLevelType

class CalendarFilterEvent(
        checkedEventTypes: List<ClassType>,
        checkedFitnessLevelTypes: List<FitnessLevelType>,
        checkedLanguages: List<Language>) {

    var checkedEventTypes: List<ClassType> = checkedEventTypes

    var checkedFitnessLevelTypes: List<FitnessLevelType> = checkedFitnessLevelTypes

    var checkedLanguages: List<Language> = checkedLanguages

    /**
     * Each list keeps input order, and a matching model is skipped if it is unchecked or has
     * viewType 0.
     */
    constructor(filterItems: List<BaseCalendarFilterModel<*>>) : this(
            filterItems.filter { isCheckedEventType(it)}.map { it.type as ClassType },
            filterItems.filter { isCheckedFitnessLevelType(it)}.map { it.type as FitnessLevelType },
            filterItems.filter { isCheckedLanguage(it)}.map { it.type as Language })

    companion object {

        private fun isCheckedEventType(model: BaseCalendarFilterModel<*>) : Boolean {

            return model.type is ClassType && model.viewType != 0 && model.isChecked.get()
        }

        private fun isCheckedFitnessLevelType(model: BaseCalendarFilterModel<*>): Boolean {

            return model.type is FitnessLevelType && model.viewType != 0 && model.isChecked.get()
        }

        private fun isCheckedLanguage(model: BaseCalendarFilterModel<*>) : Boolean {

            // Unlike the other checks, viewType 2 also excludes a Language, so a checked Language
            // model with viewType 2 is dropped.
            return model.type is Language && model.viewType != 0 && model.viewType != 2 && model.isChecked.get()
        }
    }

}
