/*
 * Dialog offering two photo sources. The host sets onCameraClick and onGalleryClick before showing
 * it, and each source button dismisses the dialog before calling its callback. The shared layout's
 * message, edit and delete parts are hidden here, and the cross and negative buttons only dismiss.
 */
package com.cyvarel.ngbt.android.app.account.userdetails.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.DialogPhotoActionsBinding
import com.cyvarel.ngbt.android.app.dialog.base.BaseDialogFragment

/**
 * Where a new photo comes from: the camera ([onCameraClick]) or the gallery ([onGalleryClick]).
 */
class PhotoActionsDialog : BaseDialogFragment() {

    /**
     * Null callbacks are allowed; the button then just closes the dialog.
     */
    var onCameraClick: (() -> Unit)? = null
    var onGalleryClick: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogPhotoActionsBinding.inflate(inflater, container, false).apply {
            headerLayout.title.setText(R.string.edit_photo)
            headerLayout.crossButton.setOnClickListener { dismiss() }
            message.isVisible = false
            editButton.isVisible = false
            deleteButton.isVisible = false
            negativeButton.setOnClickListener { dismiss() }
            cameraButton.setOnClickListener {
                dismiss()
                onCameraClick?.invoke()
            }
            galleryButton.setOnClickListener {
                dismiss()
                onGalleryClick?.invoke()
            }
        }.root
}
