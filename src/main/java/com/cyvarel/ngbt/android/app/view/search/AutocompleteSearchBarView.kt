/*
 * Extends SearchBarView with a suggestion dropdown: it swaps in a layout whose search field is an
 * AutoCompleteTextView and feeds that field an ArrayAdapter of strings.
 */
package com.cyvarel.ngbt.android.app.view.search

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.cyvarel.ngbt.android.app.R

class AutocompleteSearchBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SearchBarView(context, attrs, defStyleAttr) {

    private var adapter: ArrayAdapter<String>? = null
    /**
     * Delegates to the field instead of storing the listener, so the setter does nothing when the
     * field is not found.
     */
    var onItemClickListener: AdapterView.OnItemClickListener?
        get() = searchField?.onItemClickListener
        set(value) {
            searchField?.onItemClickListener = value
        }

    /**
     * Null when the inflated searchView is not an AutoCompleteTextView, which turns every field
     * call here into a no-op.
     */
    override val searchField: AutoCompleteTextView?
        get() = super.searchField as? AutoCompleteTextView

    /**
     * A getter without a backing field, so it already answers when SearchBarView's init reads it
     * before this subclass is constructed.
     */
    override val layoutId: Int
        get() = R.layout.view_autocomplete_search_bar

    /**
     * Builds a fresh adapter for each list instead of reusing the old one.
     */
    fun setAutocompleteList(autocompleteList: List<String>) {
        clearAutocompleteList()
        adapter = createAdapter().apply {
            addAll(autocompleteList)
        }
        searchField?.setAdapter(adapter)
    }

    fun clearAutocompleteList() {
        adapter?.clear()
        adapter = null
    }

    fun showDropDown() {
        searchField?.showDropDown()
    }

    fun dismissDropDown() {
        searchField?.dismissDropDown()
    }

    private fun createAdapter(): ArrayAdapter<String> {
        return ArrayAdapter(context, R.layout.content_autocomplete_adapter_raw, R.id.adapterTextPlaceHolder)
    }
}
