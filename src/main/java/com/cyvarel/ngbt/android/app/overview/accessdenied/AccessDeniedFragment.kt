/*
 * Shows the reason chosen by AccessDeniedPresenter and its button texts, sends the instructions
 * email through the presenter and closes by going back. The LCE callbacks map onto the base
 * progress indicator, and errors become toasts.
 */
package com.cyvarel.ngbt.android.app.overview.accessdenied

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentAccessDeniedBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme
import javax.inject.Inject

/**
 * Shown by the overview over its tiles when the user's access is denied or their subscription
 * can be restored.
 */
class AccessDeniedFragment : BaseMvpFragment<AccessDeniedView, AccessDeniedPresenter>(), AccessDeniedView {

    /**
     * Set by AccessDeniedFragment_MembersInjector through injectDependencies before it is read in
     * onViewCreated.
     */
    @Inject
    lateinit var tileTheme: TileTheme

    private val binding by viewBinding(FragmentAccessDeniedBinding::bind)

    override fun getLayoutRes(): Int = R.layout.fragment_access_denied

    override fun createPresenter(): AccessDeniedPresenter = VhpApplication.getAppComponents().accessDeniedPresenter()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mutate keeps the pink tint on this button's background only, leaving any other view that
        // shares the drawable untouched; with no background nothing is tinted.
        binding.sendEmailButton.background?.mutate()?.setTint(tileTheme.getScheme(TileTheme.PINK).mainColor)
        binding.sendEmailButton.setOnSingleClickListener { presenter.sendEmail() }
        binding.skipButton.setOnSingleClickListener { presenter.skip() }
        // Loads at once: the presenter picks the reason from stored data and makes no request.
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData()
    }

    override fun setData(data: AccessDeniedPresenter.AccessDeniedReason) {
        binding.message.setText(data.messageRes)
        binding.sendEmailButtonText.setText(data.buttonTextRes)
        // Only the two notices are skippable, so the skip button is hidden for a denied payment or
        // subscription.
        binding.skipButton.isVisible = data.isSkippable
    }

    override fun showLoading(pullToRefresh: Boolean) = showProgress()

    override fun showContent() = hideProgress()

    override fun showError(e: Throwable?, pullToRefresh: Boolean) {
        hideProgress()
        // An error without a message falls back to the common server error text.
        context?.showShortToast(e?.message ?: getString(R.string.server_error_common))
    }

    override fun showEmailSent() {
        context?.showShortToast(R.string.access_denied_email_sent)
    }

    override fun closeAccessDenied() {
        // Going back closes this page and shows the overview beneath it.
        activity?.onBackPressed()
    }
}
