/*
 * Loads the languages of the user held in preferences and shows each one as a selectable filter
 * item. The request data plays no part, so the list is the same for every media type and folder.
 */
package com.cyvarel.ngbt.android.app.library.filter.list.language

import android.app.Application

import com.cyvarel.ngbt.android.app.dialog.languages.LanguageItem
import com.cyvarel.ngbt.android.app.library.filter.BaseFilterLceView
import com.cyvarel.ngbt.android.app.library.filter.list.FilterListPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.LanguagesEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.FilterListRequestData
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider

import javax.inject.Inject

/**
 * The languages the patient speaks, to filter media by.
 */
class LanguageFilterPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : FilterListPresenter<LanguageItem, BaseFilterLceView<LanguageItem>>(application, navigator, preferenceProvider) {

    /**
     * Of the arguments, only pullToRefresh is used: it sets the loading style and goes to the
     * callback.
     */
    override fun loadData(pullToRefresh: Boolean, requestData: FilterListRequestData) {
        showLoading(pullToRefresh)
        requestExecutor.execute(
            apiService.getLanguages(preferenceProvider.user.userId),
            object : BaseLceResponseCallback<LanguagesEntity>(this, pullToRefresh) {
                // Only the languages list of the response is used; each entry becomes one item, in
                // its order.
                override fun onSuccess(result: LanguagesEntity) {
                    result.languages.map { LanguageItem(it) }.setData()
                }
            })
    }
}
