/*
 * Lists the servers offered by ChangeServerViewModel and applies the one the user taps. Loading
 * starts when the view is created, each list the view model posts replaces the adapter items, and
 * each message id is shown as a toast. Tapping a listed server saves it and closes the activity.
 * Tapping the custom entry first asks for a base URL in a dialog, and the activity closes only if
 * the view model accepts that URL.
 */
package com.cyvarel.ngbt.android.app.server.change

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.LceViewModelListFragment
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.FragmentChangeServerBinding
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.server.change.adapter.ChangeServerListAdapter
import com.cyvarel.ngbt.android.app.server.model.ServerEntity
import com.cyvarel.ngbt.android.app.utils.recycler.SimpleDividerItemDecoration

class ChangeServerFragment : LceViewModelListFragment<ChangeServerViewModel, FragmentChangeServerBinding, ChangeServerListAdapter>(), ListItemClickListener<ServerEntity> {

    override fun createAdapter(): ChangeServerListAdapter = ChangeServerListAdapter(this)

    override val viewModel: ChangeServerViewModel by lazyViewModel()

    override val layoutId: Int
        get() = R.layout.fragment_change_server

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadData(false)

        contentView?.isEnabled = false
    }

    override fun addRecyclerViewDecorations(context: Context) {
        super.addRecyclerViewDecorations(context)

        recyclerView?.addItemDecoration(SimpleDividerItemDecoration(context))
    }

    override fun loadData(pullToRefresh: Boolean) {
        viewModel.loadData(pullToRefresh)
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        val liveDataStore = viewModel.liveDataStore

        super.observeLiveData(owner)

        liveDataStore.data.observe(owner, Observer {
            // Passing a mutable copy means the adapter never changes the list held by the
            // LiveData.
            adapter?.setItems(it.toMutableList())
        })

        liveDataStore.lightMessage.observe(owner, Observer {
            // The values are string resource ids, and nothing is shown while the fragment has no
            // context.
            context?.showShortToast(it)
        })
    }

    override fun onItemClick(item: ServerEntity) {
        // The custom entry is not saved as it is, since its base URL is null unless it is already
        // the chosen server; the dialog supplies the URL instead.
        if (viewModel.isCustomServer(item)) {
            showCustomServerDialog(item)
            return
        }
        viewModel.changeServer(item)

        // The activity closes right after changeServer returns.
        activity?.finish()
    }

    /**
     * Asks for the base URL of the custom server, e.g. one on this machine.
     */
    private fun showCustomServerDialog(item: ServerEntity) {
        // Nothing is shown when the fragment is not attached.
        val context = context ?: return
        val baseUrlField = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            setHint(R.string.server_custom_url_hint)
            // This fills in the custom URL currently in use, or leaves the field empty when the
            // URL is null.
            setText(item.baseUrl)
        }
        AlertDialog.Builder(context)
            .setTitle(R.string.server_custom_title)
            .setView(baseUrlField)
            .setPositiveButton(R.string.ok) { _, _ ->
                if (viewModel.changeCustomServer(baseUrlField.text.toString())) {
                    // On a rejected URL the view model has already posted a message, and the
                    // dialog closes without finishing the activity.
                    activity?.finish()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
