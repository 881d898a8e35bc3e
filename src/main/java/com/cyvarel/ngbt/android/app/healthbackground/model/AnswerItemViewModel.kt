/*
 * Holds one questionnaire row with its answer state, and writes itself to and reads itself from a
 * Parcel. Fields set after construction hold the ids, the prompt, whether the answer is required,
 * the options and the patient's input. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because a Parcel is read back by position.
 */
package com.cyvarel.ngbt.android.app.healthbackground.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.readBool
import com.cyvarel.ngbt.android.app.extensions.readEnum
import com.cyvarel.ngbt.android.app.extensions.writeBool
import com.cyvarel.ngbt.android.app.extensions.writeEnum
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.AnswerType

/**
 * One row of a health background category: a header (title and instruction of a question) or one
 * answer of a question, with what the patient has answered. An id of 0 means none.
 */
class AnswerItemViewModel(
    val answerType: AnswerType,
    var title: String? = null,
    var instruction: String? = null,
    var isSubQuestion: Boolean = false
) : Parcelable {

    var answerId: Int = 0
    var questionId: Int = 0
    var promptMessage: String? = null
    var isRequired: Boolean = false
    var possibleAnswerId: Int = 0
    var possibleAnswerOptionId: Int = 0
    var possibleOptions: List<AnswerOptionItem> = emptyList()
    var isChecked: Boolean = false
    var customInput: String = String.EMPTY

    /**
     * False once validation found the answer missing; the row then shows its error.
     */
    var isValid: Boolean = true

    /**
     * True only for radio button answers; every other type, headers included, gives false.
     */
    val isRadioItem: Boolean
        get() = answerType == AnswerType.RADIO_BUTTON

    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readEnum(AnswerType.HEADER),
        parcel.readString(),
        parcel.readString(),
        parcel.readBool()
    ) {
        answerId = parcel.readInt()
        questionId = parcel.readInt()
        promptMessage = parcel.readString()
        isRequired = parcel.readBool()
        possibleAnswerId = parcel.readInt()
        possibleAnswerOptionId = parcel.readInt()
        // Options are written as a count followed by an id, sort index and name for each. Reading
        // takes the count first and then that many triples; a null name reads back as empty.
        possibleOptions = List(parcel.readInt()) {
            AnswerOptionItem(parcel.readInt(), parcel.readInt(), parcel.readString() ?: String.EMPTY)
        }
        isChecked = parcel.readBool()
        // A null string read here becomes empty, keeping customInput non-null.
        customInput = parcel.readString() ?: String.EMPTY
        isValid = parcel.readBool()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The first four values feed the primary constructor, so they come first in both
        // directions. Any new field must be written and read at the same position.
        parcel.writeEnum(answerType)
        parcel.writeString(title)
        parcel.writeString(instruction)
        parcel.writeBool(isSubQuestion)
        parcel.writeInt(answerId)
        parcel.writeInt(questionId)
        parcel.writeString(promptMessage)
        parcel.writeBool(isRequired)
        parcel.writeInt(possibleAnswerId)
        parcel.writeInt(possibleAnswerOptionId)
        parcel.writeInt(possibleOptions.size)
        possibleOptions.forEach {
            parcel.writeInt(it.id)
            parcel.writeInt(it.sortIndex)
            parcel.writeString(it.name)
        }
        parcel.writeBool(isChecked)
        parcel.writeString(customInput)
        parcel.writeBool(isValid)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AnswerItemViewModel> {
        override fun createFromParcel(parcel: Parcel) = AnswerItemViewModel(parcel)

        override fun newArray(size: Int): Array<AnswerItemViewModel?> = arrayOfNulls(size)
    }
}
