/*
 * AppCompat spinner that builds its own SpinnerArrayAdapter from styled attributes and listens to
 * its own selections. Callers refill it through the update overloads, which sort, replace the
 * adapter contents and optionally select an item by id. The selection callback records
 * selectedSpinnerItem and forwards to the SelectionChangedListener, unless silentPosition marks
 * that one callback to be swallowed, which is how the updateSilent variants select an item without
 * notifying.
 */
package com.cyvarel.ngbt.android.app.view.spinner

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes
import com.cyvarel.ngbt.android.app.utils.formatters.SpinnerFormatter

@Suppress("UNCHECKED_CAST")
open class Spinner(context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs),
    AdapterView.OnItemSelectedListener {
    protected lateinit var arrayAdapter: SpinnerArrayAdapter

    /**
     * Layout resource for each item view, passed to createAdapter; it is read before the adapter
     * is built.
     */
    protected var item: Int = 0
    var selectedSpinnerItem: SpinnerItem<*>? = null
        private set

    private var selectionChangedListener: SelectionChangedListener? = null

    // Position whose next selection callback is not passed on to the listener.
    private var silentPosition: Int = AdapterView.INVALID_POSITION

    fun setSelectionChangedListener(listener: SelectionChangedListener?) { selectionChangedListener = listener }

    protected var dropDown: Int = 0
    protected var defName: CharSequence? = null

    init {
        // Runs inside the base constructor, so overrides of initParams and createAdapter run
        // before any subclass property initialisers.
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        setWillNotDraw(true)

        context.obtainStyledAttributes(attrs, R.styleable.Spinner) { typedArray ->
            initParams(typedArray)
        }

        // Must follow initParams, which sets item and dropDown.
        arrayAdapter = createAdapter(item)
        arrayAdapter.setDropDownViewResource(dropDown)
        adapter = arrayAdapter
        onItemSelectedListener = this
    }

    protected open fun initParams(typedArray: TypedArray) {
        // Attributes are read by fixed index into R.styleable.Spinner; each gives zero or null
        // when absent.
        item = typedArray.getResourceId(8, 0)
        dropDown = typedArray.getResourceId(6, 0)
        defName = typedArray.getString(5)
    }

    protected open fun createAdapter(textViewResourceId: Int): SpinnerArrayAdapter =
        SpinnerArrayAdapter(
            context,
            textViewResourceId, mutableListOf(), this
        )

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item = parent.getItemAtPosition(position) as SpinnerItem<*>
        selectedSpinnerItem = item

        // The silent mark is cleared on every callback, matching or not, so it suppresses at most
        // one notification.
        val silent = position == silentPosition
        silentPosition = AdapterView.INVALID_POSITION
        if (silent) return

        selectionChangedListener?.onItemSelected(this, item, parent, view, position, id)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Notifies only on the change from a selection to none, not on repeated calls.
        if (selectedSpinnerItem != null) {
            selectedSpinnerItem = null
            selectionChangedListener?.onNothingSelected(this, parent)
        }

    }

    fun <T : SpinnerItem<*>> update(
        collection: Collection<T>,
        comparator: Comparator<in T>?,
        formatter: SpinnerFormatter<T>?,
        item: SpinnerItem<*>?
    ) {
        update(collection, comparator, formatter, item?.itemId, false)
    }

    fun <T : SpinnerItem<*>> update(
        items: Collection<T>,
        itemComparator: Comparator<in T>?,
        nameFormatter: SpinnerFormatter<T>?,
        selectedItem: String?
    ) {
        update(items, itemComparator, nameFormatter, selectedItem, false)
    }

    fun <T : SpinnerItem<*>> update(
        collection: Collection<T>,
        comparator: Comparator<in T>?,
        formatter: SpinnerFormatter<T>?,
        defItemId: String?,
        isSilent: Boolean = false
    ) {
        // Without a comparator the collection's iteration order is kept.
        val items = comparator?.let {
            collection.sortedWith(it)
        } ?: collection.toList()
        arrayAdapter.apply {
            notifyDataSetInvalidated()
            this.formatter = formatter as SpinnerFormatter<SpinnerItem<*>>?
            clear()
            addAll(items)

            // A null id skips selection; an id that matches no item changes nothing here.
            defItemId?.let {
                setDefaultItem(items, it, isSilent)
            }
            notifyDataSetChanged()
        }
    }

    fun <T : SpinnerItem<*>> updateSilent(
        collection: Collection<T>,
        comparator: Comparator<in T>?,
        formatter: SpinnerFormatter<T>?,
        item: SpinnerItem<*>?
    ) {
        update(collection, comparator, formatter, item?.itemId, true)
    }

    fun <T : SpinnerItem<*>> updateSilent(
        collection: Collection<T>,
        comparator: Comparator<in T>?,
        formatter: SpinnerFormatter<T>?,
        defItemId: String?
    ) {
        update(collection, comparator, formatter, defItemId, true)
    }

    fun <T : SpinnerItem<*>> setDefaultItem(
        list: List<T>,
        defItemId: String,
        isSilent: Boolean
    ) {
        for (i in list.indices) {
            // Only the first item with a matching id is used.
            if (defItemId == list[i].itemId) {
                if (!isSilent) {
                    // Non-silent path: an animated selection first, then a plain setSelection with
                    // no silent mark, so the resulting callback reaches the listener.
                    setSelection(i, true)
                }
                // Silent path: marks position i, so the callback set off by setSelection updates
                // selectedSpinnerItem but is not forwarded.
                silentPosition = if (isSilent) i else AdapterView.INVALID_POSITION
                setSelection(i)
                break
            }
        }
    }

}
