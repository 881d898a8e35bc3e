/*
 * Lets layout XML bind Booleans, colour resources and listeners to view properties through data
 * binding. Enabled state is shown through alpha, and the isEnabled adapter reuses that alpha rule
 * after setting the clickable and enabled flags. Every adapter is a static, stateless function
 * that the generated binding code calls.
 */
package com.cyvarel.ngbt.android.app.utils

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout

object DataBindingAdapters {

    private const val VIEW_ENABLED_ALPHA = 1f
    private const val VIEW_DISABLED_ALPHA = 0.5f

    @JvmStatic
    @BindingAdapter("android:layout_height")
    fun setHeight(view: View, height: Int) {
        // Assigning the params object back to the view makes it request a new layout, which
        // changing the height field alone would not do.
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("android:textStyle")
    fun setTextStyle(view: TextView, style: Int) {
        // A null typeface with a style picks the default typeface in that style, so any font
        // family set earlier is replaced.
        view.setTypeface(null, style)
    }

    @JvmStatic
    @BindingAdapter("android:alpha")
    fun setViewFakeEnabledByAlpha(view: View, isEnabled: Boolean) {
        // A Boolean bound to android:alpha chooses this adapter: true gives full opacity and false
        // gives half transparency.
        view.alpha = if (isEnabled) VIEW_ENABLED_ALPHA else VIEW_DISABLED_ALPHA
    }

    @JvmStatic
    @BindingAdapter("tintResource")
    fun setImageViewTintRes(imageView: ImageView, colorRes: Int) {
        imageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(imageView.context, colorRes))
    }

    @JvmStatic
    @BindingAdapter("tintColor")
    fun setImageViewTintColor(imageView: ImageView, color: Int) {
        imageView.imageTintList = ColorStateList.valueOf(color)
    }

    @JvmStatic
    @BindingAdapter("onSingleClick")
    fun setOnSingleClick(view: View, onClickListener: View.OnClickListener?) {
        // A null listener still installs a single-click handler, but that handler does nothing.
        view.setOnSingleClickListener { clickedView ->
            onClickListener?.onClick(clickedView)
        }
    }

    @JvmStatic
    @BindingAdapter("isEnabled")
    fun setEnabled(view: View, isEnabled: Boolean) {
        // Sets the clickable and enabled flags, then dims the view with the same alpha rule used
        // for android:alpha.
        view.isClickable = isEnabled
        view.isEnabled = isEnabled
        setViewFakeEnabledByAlpha(view, isEnabled)
    }

    @JvmStatic
    @BindingAdapter("spinnerItems")
    fun setSpinnerItems(spinnerLayout: SpinnerLayout, items: List<Any>?) {
        // Null items leave the spinner unchanged; the other update arguments are always passed as
        // null.
        items?.let { spinnerLayout.spinner.update(it, null, null, null) }
    }

    @JvmStatic
    @BindingAdapter("android:visibility")
    fun setVisibility(view: View, isVisible: Boolean) {
        // False maps to GONE rather than INVISIBLE, so the hidden view also gives up its layout
        // space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
