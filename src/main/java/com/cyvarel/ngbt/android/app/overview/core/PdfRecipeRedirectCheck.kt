/*
 * Chain link that opens a recipe whose id was stored in app settings as the pdf id.
 */
package com.cyvarel.ngbt.android.app.overview.core

import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils

class PdfRecipeRedirectCheck(
    private val redirectionsView: OverviewRedirectionsView?,
    private val preferenceProvider: PreferenceProvider
) : OverviewRedirectChainCheck() {

    /**
     * Read once at construction, so check and redirect see the value as it was when the chain was
     * built.
     */
    private val pdfId = preferenceProvider.appSettings.getPdfId()

    override fun check(): Boolean {
        return pdfId.isNotEmpty()
    }

    override fun redirect() {
        LogUtils.i("OverviewPresenterCore", "PdfRecipeRedirectCheck: true")
        preferenceProvider.appSettings.setPdfId(null)
        // A non-numeric id becomes 0: "42" gives 42, "abc" gives 0.
        redirectionsView?.redirectViewRecipe(pdfId.toIntOrNull() ?: 0)
    }

}
