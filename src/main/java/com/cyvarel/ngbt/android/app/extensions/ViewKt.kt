/*
 * Helpers for views: hiding or showing the soft keyboard through InputMethodManager, wrapping
 * click actions in SingleClickListener with a timeout, running an action once after the next
 * layout pass, showing long snackbars, inflating layouts or data bindings into a ViewGroup, and
 * setting visibility. They share no state beyond the two timing constants.
 */
package com.cyvarel.ngbt.android.app.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar
import com.cyvarel.ngbt.android.app.view.SingleClickListener
import com.thefinestartist.utils.content.ContextUtil

private const val DEFAULT_CLICK_TIME_OUT = 1000L
private const val KEYBOARD_DISPLAYING_DELAY = 100L

/**
 * A null view does nothing; otherwise the keyboard is hidden for the view's window and focus is
 * cleared even when the input service is unavailable.
 */
fun hideKeyboard(view: View?) {
    view?.let {
        it.context.getSystemService(Context.INPUT_METHOD_SERVICE)?.let { imm ->
            (imm as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
        }
        it.clearFocus()
    }
}

fun View.showDelayedKeyboard() {
    // The toggle runs KEYBOARD_DISPLAYING_DELAY (100 ms) after posting and gets the input service
    // from ContextUtil rather than from the view's context.
    postDelayed({
        val imm = ContextUtil.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }, KEYBOARD_DISPLAYING_DELAY)
}

fun View.setOnSingleClickListener(
    clickTimeOut: Long = DEFAULT_CLICK_TIME_OUT,
    onClickAction: (View) -> Unit
) = setOnClickListener(SingleClickListener(clickTimeOut, onClickAction))

fun View.addOnFirstGlobalLayoutListener(action: () -> Unit) =
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            // Removing itself after the first callback means action runs once per call.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })

fun View.showLongSnackBar(stringId: Int) =
    Snackbar.make(this, context.getString(stringId), Snackbar.LENGTH_LONG).show()

/**
 * A null string shows as the text null through the template.
 */
fun View.showLongSnackBar(string: String?) =
    Snackbar.make(this, "$string", Snackbar.LENGTH_LONG).show()

fun ViewGroup.inflater(): LayoutInflater = LayoutInflater.from(context)

fun ViewGroup.inflate(layout: Int, attachToRoot: Boolean = false): View =
    inflater().inflate(layout, this, attachToRoot)

fun <T : ViewDataBinding> ViewGroup.inflateBinding(
    @LayoutRes layoutRes: Int,
    attachToRoot: Boolean = false
): T = DataBindingUtil.inflate(inflater(), layoutRes, this, attachToRoot)

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInVisible() {
    visibility = View.INVISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}
