/*
 * Adds an optional status image to ValidationView. A drawable from XML is shown in the
 * validationImage view, and each later change of isValidState is mirrored onto that image before
 * the base class updates its error text. Without a drawable the image view is hidden.
 */
package com.cyvarel.ngbt.android.app.view.validation.content

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes
import com.cyvarel.ngbt.android.app.view.image.ValidationImageView
import com.cyvarel.ngbt.android.app.view.validation.ValidationView

/**
 * Custom view.
 * Support displaying images inside of it.
 */
open class DrawableValidationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ValidationView(context, attrs, defStyleAttr) {

    var image: Drawable? = null
        private set

    var validationImage: ValidationImageView? = null
        set(validationImage) {
            field = validationImage
        }

    override var isValidState: Boolean
        get() = super.isValidState
        set(state) {
            // While the ValidationView constructor runs, this class's fields are not yet set. So
            // validationImage is still null and only the base state changes.
            validationImage?.isValidState = state
            super.isValidState = state
        }

    init {
        initAttributes(attrs)
        initValidationImageView()
    }

    /**
     * Reads attributes set from xml.
     *
     * @param attributeSet custom attributes.
     */
    private fun initAttributes(attributeSet: AttributeSet?) =
        context.obtainStyledAttributes(attributeSet, R.styleable.DrawableValidationView) { typedArray ->
            image = typedArray.getDrawable(R.styleable.DrawableValidationView_dv_image)
        }

    /**
     * Initializes validation image.
     */
    private fun initValidationImageView() {
        validationImage = findViewById(R.id.validationImage)
        validationImage?.run {
            // Inside this block the unqualified members resolve to the image view, not the
            // drawable. The qualified isValidState copies this view's state, which XML may already
            // have made false.
            image?.run {
                visibility = View.VISIBLE
                setImageDrawable(image)
                isValidState = this@DrawableValidationView.isValidState
            } ?: run { visibility = View.GONE }
        }
    }
}
