package com.cyvarel.ngbt.android.app.library.filter.selection.base

import android.os.Bundle
import android.view.View
import android.widget.ToggleButton
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.base.adapter.selectable.SelectedItemsChangeListener
import com.cyvarel.ngbt.android.app.databinding.FragmentMediaFilterSelectionBinding
import com.cyvarel.ngbt.android.app.dialog.languages.LanguageItem
import com.cyvarel.ngbt.android.app.events.media.filter.BaseMediaFilterEvent
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.library.filter.FilterFragment
import com.cyvarel.ngbt.android.app.library.filter.list.FilterListFragment
import com.cyvarel.ngbt.android.app.library.filter.list.language.LanguageFilterFragment
import com.cyvarel.ngbt.android.app.library.filter.model.BaseSelectableItem
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData
import com.cyvarel.ngbt.android.app.utils.FragmentUtils

/**
 * The filter choices of one media list: groups (focus, meal, phase, type, language) that open
 * their list of values below them, plus the switches some lists add. Every change asks for the
 * number of results; the chosen values live in the list's filter event ([getFilterEvent]).
 */
abstract class BaseSelectionFilterFragment : BaseMvpFragment<SelectionFilterView, SelectionFilterPresenter>(),
    SelectionFilterView {

    protected lateinit var binding: FragmentMediaFilterSelectionBinding
    private lateinit var viewHolder: SelectionFilterViewHolder

    abstract val mediaType: MediaType

    /**
     * The folder of the list being filtered; -1 for the whole media type.
     */
    protected val folderId: Int
        get() = FragmentUtils.getIntArg(this, "MEDIA_FOLDER") ?: -1

    override var isFilterClear: Boolean = false

    override fun getLayoutRes(): Int = R.layout.fragment_media_filter_selection

    override fun createPresenter(): SelectionFilterPresenter = VhpApplication.appComponents.selectionFilterPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMediaFilterSelectionBinding.bind(view)
        viewHolder = SelectionFilterViewHolder(binding)
        initViews()
        initClickListeners()
        initLanguageView()
        presenter.getResultsToView(getRequestData())
    }

    override fun onDestroy() {
        presenter.cancelRequest()
        super.onDestroy()
    }

    /**
     * Shows the groups and switches of this list; also called after a group closes.
     */
    protected open fun initViews() {}

    protected open fun initClickListeners() {}

    /**
     * The language group is offered to patients who speak more than one language.
     */
    protected open fun initLanguageView() {
        if (!presenter.hasAdditionalLanguages()) return
        binding.language.isVisible = true
        updateLanguageText(getFilterEvent().languages.size)
        binding.language.setOnSingleClickListener {
            onGroupClicked(binding.language, LanguageFilterFragment::class.java,
                getFilterEvent().languages.map { LanguageItem(it, true) }) { items ->
                getFilterEvent().languages = items.map { it.language }
                updateLanguageText(items.size)
                onFilterChanged()
            }
        }
    }

    /**
     * Clears every choice; the subclasses then start a new filter event.
     */
    open fun clearButtonClick() {
        viewHolder.clearSelection()
        viewHolder.clearGroupButtonsChecked()
        childFragmentManager.findFragmentById(R.id.listContainer)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNow()
            viewHolder.collapseGroup()
        }
        isFilterClear = true
        initViews()
        updateFocusText(0)
        updateLanguageText(0)
        presenter.getResultsToView(getRequestData())
    }

    /**
     * The request of the filtered list: its type, folder and languages; subclasses add their
     * choices.
     */
    open fun getRequestData(): MediaLibraryRequestData = MediaLibraryRequestData().apply {
        mediaType = this@BaseSelectionFilterFragment.mediaType
        folderId = this@BaseSelectionFilterFragment.folderId
        languages = getFilterEvent().languages
    }

    /**
     * The choices made here, posted when the filter is applied.
     */
    abstract fun getFilterEvent(): BaseMediaFilterEvent

    override fun setResultsToView(count: Int) {
        (parentFragment as? FilterFragment)?.showResultsCount(count)
    }

    protected fun onFilterChanged() {
        isFilterClear = false
        presenter.getResultsToView(getRequestData())
    }

    protected fun setFocusVisibility(isVisible: Boolean) {
        binding.focus.isVisible = isVisible
    }

    protected fun updateFocusText(count: Int) {
        binding.focus.updateGroupText(R.string.media_filter_focus, R.string.media_filter_focus_count, count)
    }

    private fun updateLanguageText(count: Int) {
        binding.language.updateGroupText(R.string.media_filter_language, R.string.media_filter_language_count, count)
    }

    /**
     * Names the group, with the number of chosen values when there are any.
     */
    protected fun ToggleButton.updateGroupText(@StringRes titleRes: Int, @StringRes countRes: Int, count: Int) {
        val groupText = if (count > 0) getString(countRes, count) else getString(titleRes)
        text = groupText
        textOn = groupText
        textOff = groupText
    }

    /**
     * A checked group opens [fragmentClass] with [selectedItems] below it and hides the other
     * groups; every change of the selection goes to [onItemsSelected]. Unchecked, the group closes.
     */
    protected fun <T : BaseSelectableItem> onGroupClicked(
        groupButton: ToggleButton,
        fragmentClass: Class<out FilterListFragment<*, *, *>>,
        selectedItems: List<T>,
        onItemsSelected: (List<T>) -> Unit
    ) {
        if (groupButton.isChecked) {
            viewHolder.saveInitialConstraintSet()
            viewHolder.hideOtherGroupButtons(groupButton.id)
            viewHolder.expandGroup(groupButton.id)
            val fragment = childFragmentManager.fragmentFactory
                .instantiate(requireContext().classLoader, fragmentClass.name) as FilterListFragment<*, *, *>
            fragment.arguments = bundleOf("MEDIA_FOLDER" to folderId)
            fragment.setItems(selectedItems)
            fragment.setItemsChangeListener(object : SelectedItemsChangeListener<T> {
                override fun onSelectedItemsChanged(selectedItems: List<T>) = onItemsSelected(selectedItems)
            })
            childFragmentManager.beginTransaction().replace(R.id.listContainer, fragment).commit()
        } else {
            childFragmentManager.findFragmentById(R.id.listContainer)?.let {
                childFragmentManager.beginTransaction().remove(it).commitNow()
            }
            viewHolder.collapseGroup()
            initViews()
            initLanguageView()
        }
    }
}
