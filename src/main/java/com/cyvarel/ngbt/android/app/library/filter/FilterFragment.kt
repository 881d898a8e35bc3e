package com.cyvarel.ngbt.android.app.library.filter

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentMediaFilterBinding
import com.cyvarel.ngbt.android.app.library.filter.selection.base.BaseSelectionFilterFragment
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.utils.FragmentUtils

/**
 * The filter screen of a media list (arguments: its media type and folder): the choices of that
 * list, the number of results, and the apply and clear buttons.
 */
class FilterFragment : BaseMvpFragment<FilterView, FilterFragmentPresenter>(), FilterView {

    /**
     * This is null outside the view's lifetime, so a late results count does nothing.
     */
    private var binding: FragmentMediaFilterBinding? = null

    /**
     * The fragment is looked up on each use rather than held, so after recreation this finds the
     * restored child.
     */
    private val selectionFragment: BaseSelectionFilterFragment?
        get() = childFragmentManager.findFragmentById(R.id.filterContainer) as? BaseSelectionFilterFragment

    override fun getLayoutRes(): Int = R.layout.fragment_media_filter

    override fun createPresenter(): FilterFragmentPresenter = VhpApplication.appComponents.filterFragmentPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown over the list in the library frame, so it hides the list and takes its touches.
        view.isClickable = true
        binding = FragmentMediaFilterBinding.bind(view).apply {
            // Apply does nothing until the selection fragment is attached.
            filterApplyButton.setOnClickListener { selectionFragment?.let { presenter.applyFilter(it.getFilterEvent()) } }
            filterClearButton.setOnClickListener { selectionFragment?.clearButtonClick() }
            resultsToView.isVisible = false
        }
        // This runs only on first creation. After a restore, the child manager brings back the
        // selection fragment with its choices, and replacing it would lose them.
        if (savedInstanceState == null) {
            val mediaType = FragmentUtils.getSerializableArg<MediaType>(this, MediaType.EXTRA_KEY)
            val fragment = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader,
                presenter.getSelectionFragmentClass(mediaType).name)
            // The same arguments are passed on, so the selection fragment sees the media type and
            // the MEDIA_FOLDER folder.
            fragment.arguments = arguments
            childFragmentManager.beginTransaction().replace(R.id.filterContainer, fragment).commit()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * A negative count (nothing chosen) hides the line.
     */
    fun showResultsCount(count: Int) {
        binding?.resultsToView?.apply {
            isVisible = count >= 0
            // The quantity is clamped to zero for the plural lookup. A negative count is hidden
            // anyway.
            text = resources.getQuantityString(R.plurals.media_filter_results, count.coerceAtLeast(0), count)
        }
    }

    override fun closeFilter() {
        // Popping the back stack removes this screen from over the list.
        parentFragmentManager.popBackStack()
    }
}
