/*
 * Shows the list of dialogs, optionally limited to favorites, and opens a conversation when one is
 * tapped. The favorites flag goes from the fragment arguments into the view model. The fragment
 * then queries it for layout, favorite handling and empty-state text. Paged items and short
 * messages come from the view model's live data store, and searching and loading are delegated to
 * the view model.
 */
package com.cyvarel.ngbt.android.app.messenger.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.LceViewModelListFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentDialogListBinding
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationFragment
import com.cyvarel.ngbt.android.app.messenger.list.adapter.DialogListAdapter
import com.cyvarel.ngbt.android.app.messenger.list.adapter.DialogListItemClickListener
import com.cyvarel.ngbt.android.app.messenger.list.model.DialogItem
import com.cyvarel.ngbt.android.app.messenger.tab.ReloadDialogTabsCallback
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.FragmentUtils

class DialogListFragment : LceViewModelListFragment<DialogListViewModel, FragmentDialogListBinding,
        DialogListAdapter>(), DialogListItemClickListener {

    companion object {
        /**
         * Argument key for the boolean that limits the list to favorite dialogs.
         */
        const val ONLY_FAVORITES = "ONLY_FAVORITES"
    }

    override val layoutId: Int
        get() = R.layout.fragment_dialog_list

    override val viewModel: DialogListViewModel by lazyViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the flag that initViewModel copied from the arguments; the divider is hidden in
        // favorites mode.
        binding.verticalDivider.isVisible = !viewModel.getOnlyFavorites()
    }

    override fun initViewModel() {
        viewModel.setOnlyFavorites(FragmentUtils.getBooleanArg(this, ONLY_FAVORITES))
    }

    override fun createAdapter() = DialogListAdapter(this)

    override fun showLoading(isLoading: Boolean, isRefreshing: Boolean, isLoadMore: Boolean) {
        super.showLoading(isLoading, isRefreshing, isLoadMore)
        // Tells the adapter whether the current load appends a page, in addition to the base
        // loading display.
        adapter?.isLoadMore = isLoadMore
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        viewModel.liveDataStore.run {

            // super still targets the fragment inside run; only unqualified properties such as
            // dialogItems resolve to the store.
            super.observeLiveData(owner)
            dialogItems.observe(owner) { adapter?.submitList(it, recyclerView) }
            lightMessage.observe(owner) { context?.showShortToast(it) }
        }
    }

    override fun loadData(pullToRefresh: Boolean) = viewModel.loadData(pullToRefresh)


    override fun onItemClick(item: DialogItem) {
        activity?.hideKeyboard()
        viewModel.markItemAsWatched(item)
        // Null when the parent does not implement the callback; it is passed on unchanged.
        val reloadTabs = parentFragment as? ReloadDialogTabsCallback
        // The conversation is added on top of the container rather than replacing the list, and
        // the back stack entry lets back return to the list.
        ConversationFragment.getInstance(item.entity, reloadTabs).also { message ->
            activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimations(
                    R.anim.fragment_enter_from_right,
                    R.anim.fragment_exit_to_left,
                    R.anim.fragment_enter_from_right,
                    R.anim.fragment_exit_to_left
                )
                ?.add(R.id.container, message)
                ?.addToBackStack(null)
                ?.commit()
        }
    }

    override fun onFavoriteClick(item: DialogItem) {

        // In favorites mode the change waits until the user confirms the dialog; otherwise it
        // applies at once.
        if (viewModel.getOnlyFavorites()) {
            DialogUtils.showDeleteFromFavoriteDialog(
                R.string.conversation_delete_from_favorites_confirmation,
                childFragmentManager
            ) {
                viewModel.changeFavorite(item)
            }
        } else {
            viewModel.changeFavorite(item)
        }


    }

    override fun handleEmptyData(isDataEmpty: Boolean) {
        super.handleEmptyData(isDataEmpty)
        // While searching, messages_no_result is shown; otherwise messages_searching_no_result is
        // used.
        binding.emptyView.emptyViewText.setText(
            if (viewModel.isConversationsSearching()) {
                R.string.messages_no_result
            } else {
                R.string.messages_searching_no_result
            }
        )
    }

    fun performSearch(searchText: String) {
        viewModel.performSearch(searchText)
    }

}
