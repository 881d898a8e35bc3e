/*
 * Wraps a content layout, named by an XML resource, together with an error text view whose
 * visibility follows a valid/invalid flag. Construction reads the attributes, inflates the
 * content, then styles the error view, and this order matters because inflation needs the resource
 * id and height first. Changing isValidState is what shows or hides the error, and showCustomError
 * builds on it.
 */
package com.cyvarel.ngbt.android.app.view.validation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ValidationLayoutBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes

/**
 * Custom view. Wraps another view with validation state
 * (e.g. success indicators, errors etc.).
 *
 * Provides validation error handling.
 */
open class ValidationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var contentViewRes: Int = 0
    private var contentViewHeight: Int = 0
    private var errorText: CharSequence? = null
    private var errorBackground: Drawable? = null
    private var errorTextColor: ColorStateList? = null

    /**
     * Only a real change re-runs updateErrorView, so assigning the same value again leaves the
     * error text untouched.
     */
    open var isValidState: Boolean = true
        set(isValidState) {
            if (field != isValidState) {
                field = isValidState
                updateErrorView()
            }
        }

    /**
     * Initialized before the init block runs, so the isValidState assignment inside initAttributes
     * can already reach the error view.
     */
    private val binding = ValidationLayoutBinding.inflate(inflater(), this, true)

    var validationContent: View? = null
        private set

    init {
        initAttributes(attrs)
        inflateValidationContent()
        initValidationError()
    }

    /**
     * Shows custom error by given [errorText] string.
     *
     * @param errorText error text.
     */
    fun showCustomError(errorText: String) {
        isValidState = false
        // Set after the state change because going invalid makes updateErrorView restore
        // errorText. In the opposite order the custom message would be overwritten.
        binding.validationError.text = errorText
    }

    /**
     * Reads attributes set through XML.
     *
     * @param attrs custom attributes.
     */
    private fun initAttributes(attrs: AttributeSet?) =
        context.obtainStyledAttributes(attrs, R.styleable.ValidationView) { typedArray ->
            contentViewRes = typedArray.getResourceId(R.styleable.ValidationView_v_content, 0)
            // The default true matches the field's initial value, so only an explicit false here
            // triggers updateErrorView.
            isValidState = typedArray.getBoolean(R.styleable.ValidationView_v_state, true)

            errorBackground = typedArray.getDrawable(R.styleable.ValidationView_v_errorBackground)
            errorTextColor = typedArray.getColorStateList(R.styleable.ValidationView_v_errorTextColor)
            errorText = typedArray.getText(R.styleable.ValidationView_v_errorText)

            // Accepts match_parent, wrap_content or a dimension, and wrap_content is used when the
            // attribute is missing.
            contentViewHeight =
                typedArray.getLayoutDimension(R.styleable.ValidationView_v_contentHeight, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    /**
     * Sets up error attributes.
     */
    private fun initValidationError() {
        binding.validationError.background = errorBackground
        binding.validationError.setTextColor(errorTextColor)
        binding.validationError.text = errorText
        updateErrorView()
    }

    /**
     * Inflates the validation content layout set through XML.
     */
    private fun inflateValidationContent() {
        validationContent =
            LayoutInflater.from(context).inflate(contentViewRes, null)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            contentViewHeight
        )
        binding.validationContainer.addView(validationContent, params)
    }

    /**
     * Shows or hides error text view
     * depending on the current [isValidState].
     */
    private fun updateErrorView() {
        if (isValidState) {
            binding.validationError.visibility = View.GONE
        } else {
            binding.validationError.visibility = View.VISIBLE
            // Each time the view turns invalid, the text reverts to the XML errorText and any
            // earlier custom message is discarded.
            binding.validationError.text = errorText
        }
    }
}
