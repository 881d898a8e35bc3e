/*
 * Provides an inflated search bar that passes debounced text edits to searchTextChangeListener,
 * with a clear button and a keyboard search action. The constructor inflates the layout chosen by
 * layoutId, applies the XML attributes and then wires the views, so subclasses can change the
 * layout by overriding layoutId. Text changes feed an RxJava Observable that drops intermediate
 * keystrokes, while the search key bypasses it and reports at once.
 */
package com.cyvarel.ngbt.android.app.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.addTextChangedListener
import com.cyvarel.ngbt.android.app.extensions.doAsync
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.extensions.moveEditorToEnd
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes
import com.cyvarel.ngbt.android.app.extensions.setOnEditorActionListener
import com.cyvarel.ngbt.android.app.utils.rxjava.SimpleDisposableObserver
import com.cyvarel.ngbt.android.app.view.EditableView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.util.concurrent.TimeUnit

open class SearchBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), EditableView {

    /**
     * Lazy, so the lookup happens only after init has inflated the layout.
     */
    protected open val searchField: EditText? by lazy { findViewById<EditText>(R.id.searchView) }
    var searchTextChangeListener: ((String) -> Unit)? = null
    var onClearSearchClickListener: View.OnClickListener? = null

    var searchQuery: String
        get() = searchField?.text?.toString() ?: String.EMPTY
        set(value) {
            // Unlike setText below, this does not move the cursor to the end.
            searchField?.setText(value)
        }

    init {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        initAttributes(attrs)
        initSearchViews()
    }

    /**
     * The emptied text also runs through the text watcher, so the clear icon hides and an empty
     * query reaches the listener after the debounce, unless the last value sent was already empty.
     */
    fun clearSearch() {
        searchField?.setText("")
        searchField?.clearFocus()
    }

    fun setHint(@StringRes hintResourceId: Int) {
        // Zero means no hint attribute was given, so it is ignored.
        if (hintResourceId > 0) searchField?.setHint(hintResourceId)
    }

    override fun setText(text: CharSequence?) {
        searchField?.apply {
            setText(text)
            moveEditorToEnd()
        }
    }

    override fun getText() = searchField?.text?.toString()

    protected open val layoutId: Int
        get() = R.layout.view_search_bar

    private fun initAttributes(attrs: AttributeSet?) {
        context?.let {
            context.obtainStyledAttributes(attrs, R.styleable.SearchBarView) { typedArray ->
                setHint(typedArray.getResourceId(R.styleable.SearchBarView_hint, 0))
                // The background goes on the inner searchLayout, not on this LinearLayout; the !!
                // throws if a layout lacks that view.
                typedArray.getResourceId(R.styleable.SearchBarView_background, 0).takeIf { it > 0 }?.let {
                    findViewById<ViewGroup>(R.id.searchLayout)!!.setBackgroundResource(it)
                }
            }
        }
    }

    private fun initSearchViews() {
        val clearSearchView = findViewById<ImageView>(R.id.clearSearch)!!

        // Reports immediately, without waiting for the debounce; the same text can arrive again
        // from the debounced stream if it was typed less than the timeout earlier.
        searchField?.setOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(searchField)
            searchField?.clearFocus()
            performSearch(it.text.toString())
        }

        // Icon visibility updates on every keystroke, but only text that stays unchanged for
        // SEARCH_INPUT_DEBOUNCE_TIMEOUT milliseconds and differs from the last emitted value
        // reaches performSearch.
        Observable.create<String> { emitter: ObservableEmitter<String> ->
            searchField?.addTextChangedListener(onTextChangedEvent = { text, _, _, _ ->
                clearSearchView.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
                emitter.onNext(text?.toString() ?: "")
            })
        }.debounce(SEARCH_INPUT_DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
                .distinctUntilChanged().doAsync()
                .subscribe(object : SimpleDisposableObserver<String>() {
                    override fun onNext(t: String) {
                        performSearch(t)
                    }
                })

        // Hides the keyboard before clearing, then lets the external listener react.
        clearSearchView.setOnClickListener {
            hideKeyboard(searchField)
            clearSearch()
            onClearSearchClickListener?.onClick(it)
        }
    }

    private fun performSearch(searchText: String) {
        searchTextChangeListener?.invoke(searchText)
    }

    companion object {
        private const val SEARCH_INPUT_DEBOUNCE_TIMEOUT = 400L
    }
}
