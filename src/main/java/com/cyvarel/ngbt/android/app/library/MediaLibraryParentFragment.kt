/*
 * Hosts the media library's child screens in one container, with the search bar shown above them.
 * On a fresh start it clears the stored search and filter state. It then places the first screen,
 * which the presenter picks from the media type argument, without a back stack entry. Later
 * screens arrive through showMediaFragment and are stacked. Typed text goes to the presenter and,
 * if it implements SearchView, to the shown child. Download results are forwarded the same way to
 * a child that implements DownloadView.
 */
package com.cyvarel.ngbt.android.app.library

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentMediaLibraryBinding
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.provider.VisualTagProvider

import java.io.File

import javax.inject.Inject

/**
 * The media library of one media type: the search bar and, below it, the category tiles and then
 * the lists they open (back goes up that way). Downloads finished for the shown screen are passed
 * on to it.
 */
class MediaLibraryParentFragment : BaseMvpFragment<MediaLibraryParentView, MediaLibraryParentPresenter>(),
    MediaLibraryParentView, DownloadView {

    @Inject
    override lateinit var visualTagProvider: VisualTagProvider

    /**
     * Nullable so it can be dropped in onDestroyView; after that, calls through ?. do nothing.
     */
    private var binding: FragmentMediaLibraryBinding? = null

    /**
     * Looked up on every access, so it is the child in the container at that moment, or null when
     * the container is empty.
     */
    private val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.mediaListContainer)

    override fun getLayoutRes(): Int = R.layout.fragment_media_library

    override fun injectDependencies() = VhpApplication.appComponents.inject(this)

    override fun createPresenter(): MediaLibraryParentPresenter = VhpApplication.appComponents.mediaLibraryParentPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMediaLibraryBinding.bind(view).apply {
            searchBar.searchTextChangeListener = { query ->
                presenter.onSearchQueryChanged(query)
                (currentFragment as? SearchView)?.performSearch(query)
            }
        }
        // After a restore, the child fragment manager brings back its own children. Running this
        // again would stack a second first screen and wipe the restored search state.
        if (savedInstanceState == null) {
            presenter.clearSearchAndFilters()
            // May be null when the argument is missing; the presenter's else branch then chooses
            // its default category screen.
            val mediaType = FragmentUtils.getSerializableArg<MediaType>(this, MediaType.EXTRA_KEY)
            val categoryFragment = childFragmentManager.fragmentFactory.instantiate(
                requireContext().classLoader, presenter.getCategoryFragmentClass(mediaType).name)
            // The child receives this fragment's whole argument bundle, so it sees the media type
            // and any other extras.
            categoryFragment.arguments = arguments
            // There is no addToBackStack here, so popping the back stack never removes this first
            // screen.
            childFragmentManager.beginTransaction()
                .replace(R.id.mediaListContainer, categoryFragment)
                .commit()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun setSearchFieldVisibility(isVisible: Boolean) {
        binding?.searchBar?.isVisible = isVisible
    }

    override fun showMediaFragment(fragmentClass: Class<out Fragment>, arguments: Bundle, popCurrentFromStack: Boolean) {
        // Popping first makes the new screen take the current one's place in history. For example,
        // with first screen F and then B, showing C with popping makes back from C return to F,
        // not B.
        if (popCurrentFromStack) {
            childFragmentManager.popBackStack()
        }
        val fragment = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, fragmentClass.name)
        fragment.arguments = arguments
        childFragmentManager.beginTransaction()
            .replace(R.id.mediaListContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Only a child that is a DownloadView hears the result; otherwise the result is dropped.
     */
    override fun onDownloadCompleted(file: File) {
        (currentFragment as? DownloadView)?.onDownloadCompleted(file)
    }

    override fun onDownloadFailed() {
        (currentFragment as? DownloadView)?.onDownloadFailed()
    }

    override fun onDownloadCanceled() {
        (currentFragment as? DownloadView)?.onDownloadCanceled()
    }
}
