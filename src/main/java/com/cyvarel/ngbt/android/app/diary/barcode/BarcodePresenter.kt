/*
 * Filters scanner results. The trimmed contents go to the view as a found barcode when RegexUtils
 * accepts them as a search query; otherwise scanning resumes.
 */
package com.cyvarel.ngbt.android.app.diary.barcode

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.RegexUtils
import me.dm7.barcodescanner.zbar.Result

/**
 * Takes a scan that reads as a food barcode (digits only); anything else is skipped.
 */
class BarcodePresenter(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider
) : BaseMvpPresenter<BarcodeView>(application, navigator, preferenceProvider) {

    fun onScanResult(result: Result?) {
        val contents = result?.contents?.trim()
        LogUtils.d(TAG, "onScanResult: $contents (${result?.barcodeFormat?.name})")
        // Every scan ends in exactly one of the two branches, so the view either receives a code
        // or is told to keep scanning.
        if (RegexUtils.isBarcodeSearchQuery(contents)) {
            view?.onBarcodeFound(contents!!)
        } else {
            view?.resumeScanning()
        }
    }

    companion object {
        private const val TAG = "BarcodePresenter"
    }
}
