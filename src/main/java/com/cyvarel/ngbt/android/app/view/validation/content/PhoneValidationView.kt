/*
 * Builds a phone-number input on top of EditTextValidationView by adding a country-code spinner, a
 * radio button and a 15-character length limit. The init block reads the styled attributes into
 * fields first. It then finds the spinner and radio button inside validationContent and applies
 * those fields to them, so this order must be kept. Validation runs on phoneNumber, which is the
 * typed text with its leading zeros removed. Radio-button changes come back through
 * onCheckedChanged, which refreshes the button's label and passes the new state on to
 * checkedChangeListener.
 */
package com.cyvarel.ngbt.android.app.view.validation.content

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.enums.PhoneType
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes
import com.cyvarel.ngbt.android.app.utils.formatters.SpinnerFormatter
import com.cyvarel.ngbt.android.app.utils.validation.Validator
import com.cyvarel.ngbt.android.app.view.OnCheckedChangeListener
import com.cyvarel.ngbt.android.app.view.spinner.SelectionChangedListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout

/**
 * Acts as the radio button's own check-change listener, which initRadioButton registers.
 */
class PhoneValidationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    EditTextValidationView(context, attrs, defStyleAttr),
    CompoundButton.OnCheckedChangeListener {

    // Views
    private var codeSpinnerLayout: SpinnerLayout? = null
    private var radioButton: RadioButton? = null

    // Radio Button attributes
    private var checkBoxTextColor: ColorStateList? = null
    /**
     * Index 0 is the label shown while the button is checked and index 1 while it is unchecked; a
     * missing entry gives a null label.
     */
    private var checkBoxText: Array<CharSequence>? = null
    private var checkBoxDrawableLeft: Drawable? = null
    private var checkBoxDrawableRight: Drawable? = null
    private var checkBoxDrawableTop: Drawable? = null
    private var checkBoxDrawableBottom: Drawable? = null
    private var checkBoxBackground: Drawable? = null
    private var checkBoxVisibility: Int = 0
    private var isCheckBoxChecked: Boolean = false
    private var spinnerVisibility: Int = 0

    /**
     * An empty number with showRequiredErrorIfEmpty only shows the required-field error and
     * returns false. In every other case, including an empty number with the flag off, the
     * validator's verdict on phoneNumber is stored in isValidState and returned.
     */
    override fun validate(validator: Validator.Valid, showRequiredErrorIfEmpty: Boolean): Boolean {
        var isValid = false
        if (phoneNumber.isEmpty() && showRequiredErrorIfEmpty) {
            showRequiredFiledError()
        } else {
            val isNumberValid = validator.isValid(phoneNumber)
            if (!isNumberValid) isValidState = true
            isValidState = isNumberValid
            isValid = isValidState
        }
        return isValid
    }

    /**
     * Strips leading zeros: for "0049151", indexOfFirst finds the first non-zero at index 2,
     * giving "49151". An all-zero text such as "000" has no non-zero character, so indexOfFirst
     * returns -1 and String.EMPTY is returned.
     */
    val phoneNumber: String
        get() {
            val number = text

            if (number.startsWith(ZERO)) {
                val firstToTrimIndex = number.indexOfFirst { it != ZERO }
                if (firstToTrimIndex >= 0) {
                    return number.substring(firstToTrimIndex)
                } else {
                    return String.EMPTY
                }
            } else return number
        }

    var checkedChangeListener: OnCheckedChangeListener<PhoneValidationView>? = null

    /**
     * Assigns only when the state differs; the assignment then triggers onCheckedChanged, which
     * updates the label and notifies checkedChangeListener. Does nothing if no radio button was
     * found.
     */
    fun setChecked(isChecked: Boolean) {
        if (radioButton != null) {
            if (isChecked != radioButton!!.isChecked) {
                radioButton!!.isChecked = isChecked
                refreshDrawableState()
            }
        }
    }

    fun updateSpinner(collection: Collection<SpinnerItem<*>>, comparator: Comparator<out SpinnerItem<*>>?, formatter: SpinnerFormatter<out SpinnerItem<*>>?, item: SpinnerItem<*>?) {
        codeSpinnerLayout?.spinner?.update(collection,comparator,formatter,item)
    }

    fun setDefaultCode(list: List<SpinnerItem<*>>, codeId: String) {
        codeSpinnerLayout?.spinner?.setDefaultItem(list, codeId, false)
    }

    fun setSelectionChangeListener(listener: SelectionChangedListener?) {
        codeSpinnerLayout?.spinner?.setSelectionChangedListener(listener)
    }

    fun setSelectionChangeListener(listener: SelectionChangedListener?, tag: PhoneType) {
        setSelectionChangeListener(listener)
        // Stores the PhoneType as the spinner's view tag after the listener is registered.
        codeSpinnerLayout?.spinner?.setTag(tag)
    }

    fun getSelectedCode(): SpinnerItem<*>? {
        return codeSpinnerLayout?.spinner?.selectedItem
    }

    /**
     * Init attribute values
     */
    private fun initAttributes(attributeSet: AttributeSet?) {

        // Indices into R.styleable.PhoneValidationView
        context.obtainStyledAttributes(attributeSet, R.styleable.PhoneValidationView){
            // When attributes are absent the defaults are an unchecked radio button and a hidden
            // spinner; the drawables, colors and texts stay null.
            isCheckBoxChecked = getBoolean(8, false)
            checkBoxBackground = getDrawable(0)
            checkBoxTextColor = getColorStateList(6)
            checkBoxText = getTextArray(5)
            checkBoxDrawableLeft = getDrawable(2)
            checkBoxDrawableTop = getDrawable(4)
            checkBoxDrawableRight = getDrawable(3)
            checkBoxDrawableBottom = getDrawable(1)
            checkBoxVisibility = getInt(7, View.VISIBLE)
            spinnerVisibility = getInt(9, View.GONE)
        }
    }

    /**
     * Init code spinner
     */
    private fun initCodeSpinner() {
        codeSpinnerLayout = validationContent?.findViewById(R.id.phoneCodeSpinner)
        codeSpinnerLayout?.visibility = spinnerVisibility
    }

    /**
     * Init radio button
     */
    private fun initRadioButton() {
        radioButton = validationContent?.findViewById(R.id.validationPhoneRadioButton)
        if (radioButton != null) {
            with(radioButton!!) {
                this.setOnCheckedChangeListener(this@PhoneValidationView)
                this.background = checkBoxBackground
                this.visibility = checkBoxVisibility
                this.setTextColor(checkBoxTextColor)
                this.setCompoundDrawablesWithIntrinsicBounds(checkBoxDrawableLeft, checkBoxDrawableTop, checkBoxDrawableRight, checkBoxDrawableBottom)
                // This is set after the listener is attached, so a change here calls
                // onCheckedChanged, but checkedChangeListener is still null during construction.
                this.isChecked = isCheckBoxChecked
            }
        }
        // Init the text
        updateCheckedStateText()
    }

    private fun updateCheckedStateText() {
        radioButton?.let {
            it.text = if (it.isChecked) checkBoxText?.getOrNull(0) else checkBoxText?.getOrNull(1)
        }
    }

    /**
     * When you interact with the RadioButton, update the text
     * according to its state
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateCheckedStateText()
        checkedChangeListener?.onCheckedChanged(this, isChecked)
    }

    private fun setPhoneLength() {
        // Replaces any filters already on the edit text with a single limit of MAX_PHONE_LENGTH
        // characters.
        editText?.filters = arrayOf(InputFilter.LengthFilter(MAX_PHONE_LENGTH))

    }

    /**
     * Attributes must be read first, because the spinner and radio-button steps apply the fields
     * set there.
     */
    init {
        initAttributes(attrs)
        initCodeSpinner()
        initRadioButton()
        setPhoneLength()
    }


    companion object {
        private const val MAX_PHONE_LENGTH = 15
        private const val ZERO = '0'
    }
}
