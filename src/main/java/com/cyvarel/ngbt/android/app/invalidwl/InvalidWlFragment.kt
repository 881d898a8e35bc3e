/*
 * Loads the white label configuration for the company prefix the screen was opened with, and shows
 * the server's message as HTML. The store link from the response is kept for the download button,
 * which stays disabled while the link is empty. Both close controls finish the activity. getIntent
 * builds the launch intent: it opens this fragment in a plain BaseActivity and carries the prefix
 * as an argument.
 */
package com.cyvarel.ngbt.android.app.invalidwl

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentInvalidWlBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.UserWlConfigEntity
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils

/**
 * Tells a user of another white label that this is the wrong app, and offers the right one from
 * the store. Login opens it after signing such a user out.
 */
class InvalidWlFragment :
    BaseLceFragment<LinearLayout, UserWlConfigEntity, InvalidWlView, InvalidWlPresenter>(), InvalidWlView {

    private val binding by viewBinding(FragmentInvalidWlBinding::bind)

    /**
     * Null until data arrives, so a download tap before then does nothing.
     */
    private var appStoreUrl: String? = null

    override fun getLayoutRes(): Int = R.layout.fragment_invalid_wl

    override fun createPresenter(): InvalidWlPresenter = VhpApplication.getAppComponents().presenterInvalidWl()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerLayout.title.setText(R.string.invalid_wl_title)
        binding.headerLayout.crossButton.setOnSingleClickListener { activity?.finish() }
        binding.cancelButton.setOnSingleClickListener { activity?.finish() }
        binding.downloadButton.setOnSingleClickListener { appStoreUrl?.let { openStore(it) } }
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        // A missing prefix argument is sent as an empty string.
        presenter.loadData(pullToRefresh, FragmentUtils.getStringArg(this, USER_COMPANY_PREFIX_EXTRA_KEY).orEmpty())
    }

    override fun setData(data: UserWlConfigEntity) {
        appStoreUrl = data.appStoreUrl
        binding.message.text = StringUtils.fromHtml(data.message)
        binding.downloadButton.isEnabled = data.appStoreUrl.isNotEmpty()
    }

    private fun openStore(url: String) {
        // When no app can open the link, the error is only logged and the screen stays as it is.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            LogUtils.printStackTrace(e)
        }
    }

    companion object {
        private const val USER_COMPANY_PREFIX_EXTRA_KEY = "USER_COMPANY_PREFIX_EXTRA_KEY"

        @JvmStatic
        fun getIntent(context: Context, userCompanyPrefix: String): Intent =
            IntentUtil.getIntent(
                context, BaseActivity::class.java, InvalidWlFragment::class.java,
                bundleOf(USER_COMPANY_PREFIX_EXTRA_KEY to userCompanyPrefix)
            )
    }
}
