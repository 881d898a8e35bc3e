/*
 * Sets up a ViewPager2 with three pages: two DialogListFragment instances that differ only in the
 * ONLY_FAVORITES argument, and a MessageAttachmentsFragment. The tabs are labelled from tabTitles.
 * Search text and reload requests go to every DialogListFragment that the child fragment manager
 * currently holds. A new question is started for a result. On RESULT_OK the dialog lists reload,
 * and the follow-up popup shows if the returned extra asks for it.
 */
package com.cyvarel.ngbt.android.app.messenger.tab

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentMessagesTabBinding
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.messenger.attachments.MessageAttachmentsFragment
import com.cyvarel.ngbt.android.app.messenger.list.DialogListFragment
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionActivity
import com.cyvarel.ngbt.android.app.navigation.ActivityRequestCode
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.utils.DialogUtils

import dagger.android.support.DaggerFragment

import javax.inject.Inject

/**
 * The messenger: tabs with all dialogs, the favorite dialogs and the files of all dialogs, a
 * search over the dialogs, and the button that asks a new question.
 */
class MessagesTabFragment : DaggerFragment(), ReloadDialogTabsCallback {

    @Inject
    lateinit var navigator: Navigator

    private var binding: FragmentMessagesTabBinding? = null

    /**
     * The order fixes the pages to match createFragment: index 0 is all dialogs, 1 is favorites
     * and 2 is documents. The array size is also the page count.
     */
    private val tabTitles = intArrayOf(R.string.messages_tab_all, R.string.messages_tab_favorites,
        R.string.messages_tab_documents)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMessagesTabBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setToolbarTitle(getString(R.string.messages_title))
        // The field is copied into a local so the nullable binding can be used below without
        // repeated null checks.
        val binding = binding ?: return
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTitles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0, 1 -> DialogListFragment().apply {
                    // Position 1 gets true and position 0 gets false, so only the second tab shows
                    // favorites.
                    arguments = bundleOf(DialogListFragment.ONLY_FAVORITES to (position == 1))
                }
                else -> MessageAttachmentsFragment.getInstance(null)
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
        // Only DialogListFragment pages receive the search, so the documents page ignores it.
        // Pages that the pager has not yet created miss it.
        binding.searchBar.searchTextChangeListener = { searchText ->
            dialogListFragments().forEach { it.performSearch(searchText) }
        }
        binding.newQuestionButton.setOnClickListener {
            startActivityForResult(NewQuestionActivity.getIntent(requireContext()), ActivityRequestCode.NEW_QUESTION.value)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @Deprecated("The new question result still comes through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ActivityRequestCode.NEW_QUESTION.isResultOk(requestCode, resultCode)) {
            reloadDialogTabs()
            // A missing extra counts as false, so the popup shows only when the new-question
            // screen returned true.
            if (data?.getBooleanExtra("REDIRECT_TO_HEALTH_BACKGROUND", false) == true) {
                DialogUtils.showGoFurtherPopup(activity, childFragmentManager, navigator)
            }
        }
    }

    override fun reloadDialogTabs() {
        dialogListFragments().forEach { it.loadData(false) }
    }

    /**
     * FragmentStateAdapter keeps its pages in this fragment's child manager, so this finds the
     * dialog tabs that have been created so far.
     */
    private fun dialogListFragments() = childFragmentManager.fragments.filterIsInstance<DialogListFragment>()
}
