/*
 * Specialises the drawable validation view for a text field. It finds validationEditText inside
 * the inflated content and applies the text, hint, colours, background, padding, input type,
 * length limit, ellipsizing, editability and IME options read from XML. Text access and listeners
 * are forwarded to that field, and validate combines an empty-field check with a supplied
 * Validator to drive isValidState. This init block runs after both base constructors, so
 * validationContent already exists when the field is looked up.
 */
package com.cyvarel.ngbt.android.app.view.validation.content

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes
import com.cyvarel.ngbt.android.app.utils.validation.Validator
import com.cyvarel.ngbt.android.app.view.EditableView
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl

/**
 * Custom view.
 * Presents validation attributes and methods
 * for the [EditTextRtl] field.
 *
 */
open class EditTextValidationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DrawableValidationView(context, attrs, defStyleAttr), EditableView {

    private var editInputType = 0
    private var editImeOptions = 0
    private var editPaddingStart = 0
    private var editPaddingEnd = 0
    private var editPaddingTop = 0
    private var editPaddingBottom = 0

    private var maxLength = 0

    private var hintText: CharSequence? = null
    private var text: CharSequence? = null

    private var textColor: ColorStateList? = null
    private var hintColor: ColorStateList? = null

    private var editBackground: Drawable? = null

    private var isEditEnabled = true
    private var isEditEllipsizeEnabled = false

    var editText: EditTextRtl? = null
        private set

    init {
        initAttributes(attrs)
        initEditText()
    }

    override fun setText(text: CharSequence?) {
        editText?.setText(text)
    }

    override fun getText(): String = editText?.text.toString()

    /**
     * @return trimmed text of the [editText].
     */
    val trimmedText: String
        get() = editText?.text.toString().trim()

    /**
     * Adds a [TextWatcher] to the [editText].
     *
     * @param watcher [TextWatcher] value to add to the [editText].
     */
    fun addTextChangedListener(watcher: TextWatcher) {
        editText?.addTextChangedListener(watcher)
    }

    /**
     * Validates the text of the [editText] field.
     *
     * @param validator [Validator] interface implementation
     * to perform a custom validation logic on the text of the [editText] field.
     * @param showRequiredErrorIfEmpty flag to enable or disable an error on the empty [editText] field.
     *
     * @return the state of the validation.
     */
    open fun validate(validator: Validator.Valid, showRequiredErrorIfEmpty: Boolean = true): Boolean {
        // When showRequiredErrorIfEmpty is false, empty text is passed on to the validator instead
        // of failing here.
        if (getText().isEmpty() && showRequiredErrorIfEmpty) {
            showRequiredFiledError()
            return false
        }
        val isValid = validator.isValid(getText())
        // Forcing true first makes the next assignment a real change, so the setter re-runs
        // updateErrorView and the error text reverts to errorText. For example, after the
        // required-field message, typing invalid text moves the state from false to true to false
        // and replaces that message.
        if (!isValid) isValidState = true
        isValidState = isValid
        return isValidState
    }

    /**
     * Shows error to inform user about "Required field".
     */
    fun showRequiredFiledError() =
        showCustomError(context.getString(R.string.required_field))

    /**
     * Attributes are read by raw position in R.styleable.EditTextValidationView, so each number
     * must match that array's order. Reordering the declared attributes would feed values into the
     * wrong fields.
     */
    private fun initAttributes(attributeSet: AttributeSet?) =
        context.obtainStyledAttributes(attributeSet, R.styleable.EditTextValidationView) { typedArray ->
            editInputType = typedArray.getInt(5, 0)
            editImeOptions = typedArray.getInt(6, 0)

            maxLength = typedArray.getInt(4, 0)

            text = typedArray.getText(2)
            hintText = typedArray.getText(3)

            textColor = typedArray.getColorStateList(0)
            hintColor = typedArray.getColorStateList(1)

            editBackground = typedArray.getDrawable(7)

            editPaddingStart = typedArray.getLayoutDimension(12, 0)
            editPaddingTop = typedArray.getLayoutDimension(13, 0)
            editPaddingEnd = typedArray.getLayoutDimension(11, 0)
            editPaddingBottom = typedArray.getLayoutDimension(10, 0)
            isEditEnabled = typedArray.getBoolean(9, true);
            isEditEllipsizeEnabled = typedArray.getBoolean(8, false);
        }

    private fun initEditText() {
        editText = validationContent?.findViewById(R.id.validationEditText)
        editText?.run {
            // Qualified because, inside run, an unqualified text would refer to the field's own
            // text.
            setText(this@EditTextValidationView.text)
            hint = hintText
            setTextColor(textColor)
            setHintTextColor(hintColor)
            background = editBackground

            inputType = editInputType
            typeface = Typeface.DEFAULT

            // Missing paddings default to 0, so this overrides any padding the content layout gave
            // the field.
            setPadding(editPaddingStart, editPaddingTop, editPaddingEnd, editPaddingBottom)

            if (isEditEllipsizeEnabled){
                ellipsize = TextUtils.TruncateAt.END
                setSingleLine()
            }

            // A limit of 0, the default, leaves the field's filters unchanged. A positive limit
            // replaces all existing filters with one length filter.
            if (maxLength > 0) {
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }


            if(!isEditEnabled)
                // Removing the key listener stops keyboard input while the field stays in the
                // layout.
                setKeyListener(null)

            imeOptions = editImeOptions
        }
    }
}
