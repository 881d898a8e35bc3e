/*
 * List variant of the view-model LCE fragment. After the parent's view setup it finds the
 * RecyclerView and the empty view by id. It then builds, in order, the layout manager, the
 * adapter, the decorations and the scroll listeners. The empty view's visibility follows the
 * handleEmptyData override.
 */
package com.cyvarel.ngbt.android.app.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

abstract class LceViewModelListFragment<VM : LceViewModel<out LceLiveDataStore>, B : ViewDataBinding, A: RecyclerView.Adapter<*>> : LceViewModelFragment<VM, B>() {

    protected open var recyclerView: RecyclerView? = null
    protected open var emptyView: View? = null
    protected var adapter: A? = null
    protected open var recyclerLayoutManager: RecyclerView.LayoutManager? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)
        emptyView = view.findViewById(R.id.emptyView)
        initRecyclerView()
    }

    protected open fun initRecyclerView() {
        // If the fragment has no context, nothing is created, and the layout manager and adapter
        // stay null.
        context?.let { context ->
            recyclerLayoutManager = createLayoutManager()
            recyclerView?.layoutManager = recyclerLayoutManager
            // The adapter is created after the layout manager is attached, so createAdapter can
            // read recyclerLayoutManager.
            adapter = createAdapter()
            recyclerView?.adapter = adapter
            addRecyclerViewDecorations(context)
            addRecyclerViewOnScrollListeners(context)
        }
    }

    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    abstract fun createAdapter(): A?

    override fun handleEmptyData(isDataEmpty: Boolean) {
        // Does nothing if the layout has no emptyView.
        emptyView?.visibility = if (isDataEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Hooks receive the non-null context captured in initRecyclerView; both default to no-ops.
     */
    protected open fun addRecyclerViewDecorations(context: Context) {}

    protected open fun addRecyclerViewOnScrollListeners(context: Context) {}

}
