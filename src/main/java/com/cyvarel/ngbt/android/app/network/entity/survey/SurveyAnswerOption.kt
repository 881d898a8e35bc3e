/*
 * Survey answer option parsed from JSON whose checked state can be changed and observed.
 * setCheckedState and toggle write isChecked and then emit the value on a subject that Jackson
 * ignores, while assigning isChecked directly emits nothing. The copy constructor gives the copy
 * its own fresh subject.
 */
package com.cyvarel.ngbt.android.app.network.entity.survey

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.cyvarel.ngbt.android.app.utils.json.FertilligenceSurveyDateJsonDeserializer

import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Date

data class SurveyAnswerOption(
        @JsonProperty("AnswerId") val answerId: Int? = null,
        @JsonProperty("OptionId") val optionId: Int = 0,
        @JsonProperty("Name") val name: String? = null,
        @JsonProperty("SortOrder") val sortOrder: Int = 0,
        @JsonProperty("IsChecked") var isChecked: Boolean = false,
        @JsonProperty("ChosenDate")
        @JsonDeserialize(using = FertilligenceSurveyDateJsonDeserializer::class)
        var chosenDate: Date? = null
) {

    // Emits the new checked value whenever it is changed through setCheckedState(Boolean)
    @JsonIgnore
    var isCheckedState: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * A PublishSubject does not replay, so only current subscribers receive this value.
     */
    fun setCheckedState(isChecked: Boolean){
        this.isChecked = isChecked
        isCheckedState.onNext(isChecked)
    }

    /**
     * An unchecked option becomes checked and emits true.
     */
    fun toggle(){
        setCheckedState(!isChecked)
    }

    constructor(option: SurveyAnswerOption) : this(option.answerId, option.optionId, option.name, option.sortOrder, option.isChecked, option.chosenDate)

}
