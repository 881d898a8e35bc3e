/*
 * Shows the privacy policy that the presenter loads. onViewCreated wires the download button and
 * starts the first load, and the presenter picks the signed-in or signed-out call from the host
 * activity. setData keeps the returned entity, renders its HTML in the web view and shows the
 * button only when the entity has a URL. The button reads the kept entity, so a click before the
 * first successful load does nothing.
 */
package com.cyvarel.ngbt.android.app.privacy.policy

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentPrivacyPolicyLceBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.PrivacyPolicyEntity
import com.cyvarel.ngbt.android.app.utils.download.DownloadUtils
import javax.inject.Inject

/**
 * The privacy policy as a web page, with a button to download its file when the server has one.
 */
class PrivacyPolicyFragment :
    BaseLceFragment<LinearLayout, PrivacyPolicyEntity, PrivacyPolicyView, PrivacyPolicyFragmentPresenter>(),
    PrivacyPolicyView {

    @Inject
    lateinit var navigator: Navigator

    private val binding by viewBinding(FragmentPrivacyPolicyLceBinding::bind)

    private var privacyPolicy: PrivacyPolicyEntity? = null

    override fun getLayoutRes(): Int = R.layout.fragment_privacy_policy_lce

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun createPresenter(): PrivacyPolicyFragmentPresenter =
        VhpApplication.getAppComponents().presenterPrivacyPolicy()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contentView.downloadPrivacyPolicy.setOnSingleClickListener {
            privacyPolicy?.let { DownloadUtils.downloadFile(requireContext(), it, Environment.DIRECTORY_DOWNLOADS) }
        }
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        // A host that is not PrivacyPolicyActivity, or no host at all, counts as signed out: the
        // ?. chain yields null, and null == true is false.
        presenter.loadData(pullToRefresh, (activity as? PrivacyPolicyActivity)?.isUserAuthorized == true)
    }

    override fun setData(data: PrivacyPolicyEntity) {
        privacyPolicy = data
        // No base URL is given, so the HTML is loaded as standalone text; a null htmlString
        // becomes an empty page instead of failing.
        binding.contentView.webView.loadDataWithBaseURL(null, data.htmlString.orEmpty(), MIME_TYPE, ENCODING, null)
        binding.contentView.downloadPrivacyPolicy.visibility =
            if (data.getUrl().isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "utf-8"
    }
}
