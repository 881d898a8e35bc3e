/*
 * Shows a food photo inside an aspect-locked frame, switching between three layouts: a placeholder
 * with upload text, a loading spinner, and the loaded image. load takes a link as given, and open
 * turns a local file into a link by adding the file scheme. Both go through loadImage, which shows
 * the spinner and passes the image view to PhotoUtils. The callback shows the image on success; on
 * failure it clears path and brings back the placeholder. So isEmpty reports whether a photo is
 * set or still loading.
 */
package com.cyvarel.ngbt.android.app.view.image

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.commonsware.cwac.layouts.AspectLockedFrameLayout
import com.cyvarel.ngbt.android.app.databinding.LayoutFoodPhotoBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.PhotoUtils
import com.cyvarel.ngbt.android.app.view.DefaultAspectRatioSource
import java.io.File

/**
 * Food photo container with the placeholder.
 */
class FoodPhotoView(
        context: Context,
        attrs: AttributeSet?
) : AspectLockedFrameLayout(context, attrs) {

	companion object {
		private const val TAG = "FoodPhotoView"
		private const val FILE_PATH_PREFIX = "file://"
	}

	private val binding = LayoutFoodPhotoBinding.inflate(inflater(), this, true)
	private var path: String? = null

	init {
		setAspectRatioSource(DefaultAspectRatioSource(context = context))
	}

	fun load(link: String?) {
		if (TextUtils.isEmpty(link)) {
			showPlaceholder(true)
		} else {
			path = link
			loadImage(link)
		}
	}

	fun open(file: File?) {
		// A null file clears path and shows the placeholder, so the next line does nothing.
		path = file?.path ?: run {
			showPlaceholder(true)
			null
		}
		path?.takeIf(String::isNotEmpty)?.apply { loadImage(FILE_PATH_PREFIX + path) }
	}

	fun isEmpty() = path.isNullOrEmpty()

	private fun showPlaceholder(isShowing: Boolean) {
		binding.placeholderImage.visibility = if (isShowing) View.VISIBLE else View.GONE
		binding.uploadText.visibility = if (isShowing) View.VISIBLE else View.GONE
		// The image and the placeholder are never visible together, and the spinner is always
		// hidden here.
		binding.image.visibility = if (isShowing) View.GONE else View.VISIBLE
		binding.loadingProgress.visibility = View.GONE
	}

	private fun showLoading(isShowing: Boolean) {
		binding.placeholderImage.visibility = if (isShowing) View.GONE else View.VISIBLE
		binding.uploadText.visibility = if (isShowing) View.GONE else View.VISIBLE
		binding.image.visibility = if (isShowing) View.GONE else View.VISIBLE
		binding.loadingProgress.visibility = if (isShowing) View.VISIBLE else View.GONE
	}

	private fun loadImage(link: String?) {
		showLoading(true)
		LogUtils.d(TAG, "load($link)")
		// showLoading just hid the image view, so it is shown again: the spinner and the image
		// view stay visible together while the request runs.
		binding.image.visibility = View.VISIBLE
		PhotoUtils.loadFullPreviewPhoto(binding.image, link, 0) { success ->
			if (success) {
				LogUtils.d(TAG, "load.onSuccess()")
				showPlaceholder(false)
			} else {
				LogUtils.e(TAG, "load.onError()")
				// Clearing path makes isEmpty return true after a failed load.
				path = null
				showPlaceholder(true)
			}
		}
	}
}
