/*
 * Requests the white label configuration for a company prefix. The request also sends the store
 * type of this build and the language of the device locale. The result reaches the view through
 * the standard load callback.
 */
package com.cyvarel.ngbt.android.app.invalidwl

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.network.entity.UserWlConfigEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.AppUtils
import java.util.Locale
import javax.inject.Inject

/**
 * Asks the server which app the user's white label has, with a message for the user and the store
 * link of that app.
 */
class InvalidWlPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<InvalidWlView>(application, navigator, preferenceProvider) {

    /**
     * The language comes from the default locale at call time, so a locale change shows up on the
     * next load.
     */
    fun loadData(pullToRefresh: Boolean, userCompanyPrefix: String) {
        showLoading(pullToRefresh)
        requestExecutor.execute(
            apiService.getUserWlConfig(
                AppUtils.getAppStoreType(),
                Language.fromCode(Locale.getDefault().language),
                userCompanyPrefix
            ),
            BaseLceResponseCallback<UserWlConfigEntity>(this, pullToRefresh)
        )
    }
}
