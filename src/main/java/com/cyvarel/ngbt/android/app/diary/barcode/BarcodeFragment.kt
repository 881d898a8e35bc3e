/*
 * Runs a ZBar scanner view while the fragment is resumed. onResume checks the camera permission
 * and either starts the camera or asks for the permission, and onPause stops the camera. Each scan
 * goes to the presenter, which answers with onBarcodeFound, ending the activity with the code as
 * its result, or with resumeScanning to look again. A denied permission closes the activity.
 */
package com.cyvarel.ngbt.android.app.diary.barcode

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentBarcodeScannerBinding
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView

/**
 * Scans a food barcode with the camera (its permission is asked for first) and returns it as the
 * result, under [BARCODE_EXTRA_KEY].
 */
class BarcodeFragment : BaseMvpFragment<BarcodeView, BarcodePresenter>(), BarcodeView, ZBarScannerView.ResultHandler {

    private lateinit var binding: FragmentBarcodeScannerBinding

    /**
     * Registered as a field, before the fragment is created, as the Activity Result API requires;
     * a grant does nothing here, because the resume after the permission dialog closes starts the
     * camera.
     */
    private val cameraPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (!isGranted) {
            context?.showShortToast(R.string.camera_permission_denied)
            activity?.finish()
        }
    }

    override fun getLayoutRes() = R.layout.fragment_barcode_scanner

    override fun createPresenter(): BarcodePresenter = VhpApplication.getAppComponents().presenterBarcodePresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBarcodeScannerBinding.bind(view)
    }

    override fun onResume() {
        super.onResume()
        activity?.setToolbarTitle(getString(R.string.barcode_scanner_title))
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScanning()
        } else {
            cameraPermissionRequest.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onPause() {
        // Stopped before super, so the camera is released whenever the fragment leaves the
        // foreground.
        binding.scannerView.stopCamera()
        super.onPause()
    }

    private fun startScanning() {
        binding.scannerView.setResultHandler(this)
        binding.scannerView.startCamera()
    }

    override fun handleResult(rawResult: Result?) {
        presenter.onScanResult(rawResult)
    }

    override fun onBarcodeFound(barcode: String) {
        activity?.run {
            setResult(Activity.RESULT_OK, Intent().putExtra(BARCODE_EXTRA_KEY, barcode))
            finish()
        }
    }

    override fun resumeScanning() {
        // Restarts the preview so the next barcode reaches handleResult.
        binding.scannerView.resumeCameraPreview(this)
    }

    companion object {
        const val BARCODE_EXTRA_KEY = "BARCODE_EXTRA_KEY"

        @JvmStatic
        fun getIntent(context: Context): Intent =
            IntentUtil.getIntent(context, BaseActivity::class.java, BarcodeFragment::class.java)
    }
}
