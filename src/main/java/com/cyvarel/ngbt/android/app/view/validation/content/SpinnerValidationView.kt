/*
 * Wraps a SpinnerLayout inside a DrawableValidationView and gives its spinner a hint taken from
 * the layout attributes. Construction reads the hint text, finds the spinner in validationContent
 * and sets the hint as the spinner's prompt. The public methods forward item updates and selection
 * listeners to that spinner and do nothing if it was not found.
 */
package com.cyvarel.ngbt.android.app.view.validation.content

import android.content.Context
import android.util.AttributeSet
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes
import com.cyvarel.ngbt.android.app.utils.formatters.SpinnerFormatter
import com.cyvarel.ngbt.android.app.view.spinner.SelectionChangedListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout

class SpinnerValidationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    DrawableValidationView(context, attrs, defStyleAttr){

    // Spinner attributes
    private var spinnerLayout: SpinnerLayout? = null
    private var hintText: CharSequence? = null


    /**
     * Init attributes values
     */
    private fun initAttributes(attributeSet: AttributeSet?) {

        // Index into R.styleable.SpinnerValidationView
        context.obtainStyledAttributes(attributeSet, R.styleable.SpinnerValidationView){
            hintText = getText(0)
        }
    }

    /**
     * Init spinner layout
     */
    private fun initSpinnerLayout() {
        // Get the spinner
        spinnerLayout = validationContent?.findViewById(R.id.validationSpinner)
        // The prompt stays null when the attribute is not set.
        spinnerLayout?.spinner?.prompt = hintText
    }

    /**
     * Unlike the phone view's update, this also passes a hint item through to the spinner.
     */
    fun updateHintSpinner(collection: Collection<SpinnerItem<*>>, comparator: Comparator<out SpinnerItem<*>>?, formatter: SpinnerFormatter<out SpinnerItem<*>>?, item: SpinnerItem<*>?, hint: SpinnerItem<*>?) {
        spinnerLayout?.spinner?.update(collection,comparator,formatter,item, hint)
    }

    fun setSelectionChangeListener(listener: SelectionChangedListener) {
        spinnerLayout?.spinner?.setSelectionChangedListener(listener)
    }

    /**
     * initAttributes must run first so that hintText is set before it becomes the prompt.
     */
    init {
        initAttributes(attrs)
        initSpinnerLayout()
    }
}
