package com.cyvarel.ngbt.android.app.diary.barcode

import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * The camera scanner of food barcodes.
 */
interface BarcodeView : MvpView {

    /**
     * barcode is trimmed and has passed the presenter's barcode check.
     */
    fun onBarcodeFound(barcode: String)

    /**
     * What was read is no food barcode: the scan goes on.
     */
    fun resumeScanning()
}
