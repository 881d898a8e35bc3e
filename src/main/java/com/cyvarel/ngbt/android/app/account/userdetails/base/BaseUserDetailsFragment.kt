/*
 * Base for the user header fragment. A tap on the edit button opens PhotoActionsDialog, and its
 * camera or gallery choice starts an external activity. onActivityResult hands the resulting Uri
 * to the presenter, which answers with onPhotoUpdated or showPhotoError. cameraPhotoUri links
 * takePhoto to onActivityResult, and subclasses fill the name through setUserName.
 */
package com.cyvarel.ngbt.android.app.account.userdetails.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentUserDetailsBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.navigation.ActivityRequestCode
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.utils.PhotoUtils
import com.cyvarel.ngbt.android.app.utils.file.FileUtils
import javax.inject.Inject

/**
 * The header with the user's photo and name; the photo can be replaced by one from the camera or
 * the gallery.
 */
abstract class BaseUserDetailsFragment : BaseMvpFragment<UserDetailsView, UserDetailsPresenter>(), UserDetailsView {

    @Inject
    lateinit var navigator: Navigator

    private val binding by viewBinding(FragmentUserDetailsBinding::bind)

    private var cameraPhotoUri: Uri? = null

    override fun getLayoutRes(): Int = R.layout.fragment_user_details

    override fun createPresenter(): UserDetailsPresenter = VhpApplication.getAppComponents().presenterUserDetails()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editPhoto.setOnSingleClickListener { showPhotoActions() }
        loadPhoto()
    }

    protected fun setUserName(patientSettings: PatientSettings?) {
        val settings = patientSettings?.settings
        // fullName wins when present. Otherwise the non-null first and last names are joined with
        // one space, so a first name alone gives just that name and missing settings give an empty
        // string.
        binding.name.text = settings?.fullName ?: listOfNotNull(settings?.firstName, settings?.lastName).joinToString(" ")
    }

    private fun loadPhoto() {
        PhotoUtils.loadUserPhoto(binding.photo, presenter.userId)
    }

    private fun showPhotoActions() {
        PhotoActionsDialog().apply {
            onCameraClick = { takePhoto() }
            onGalleryClick = { pickPhoto() }
        }.show(childFragmentManager, null)
    }

    private fun takePhoto() {
        val context = context ?: return
        // Without a context or a Uri for the temporary file, the camera is not started and
        // cameraPhotoUri keeps its old value.
        val uri = FileUtils.getUriForFile(context, FileUtils.getTempOutputPictureFile(context)) ?: return
        // Kept because the camera saves into this Uri, and its result is read from here rather
        // than from the returned intent.
        cameraPhotoUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, ActivityRequestCode.PHOTO_FROM_CAMERA.value)
    }

    private fun pickPhoto() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType(IMAGE_TYPE)
        startActivityForResult(intent, ActivityRequestCode.PHOTO_FROM_GALLERY.value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the current photo unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when {
            ActivityRequestCode.PHOTO_FROM_CAMERA.isResultOk(requestCode, resultCode) -> presenter.updatePhoto(cameraPhotoUri)
            // The gallery returns the picked content Uri as the intent's data, which may be null.
            // Any other request code matches neither branch.
            ActivityRequestCode.PHOTO_FROM_GALLERY.isResultOk(requestCode, resultCode) -> presenter.updatePhoto(data?.data)
        }
    }

    /**
     * The cached photo is dropped so the new one is loaded.
     */
    override fun onPhotoUpdated() {
        val context = context ?: return
        // Reloading waits for the cache to clear and is skipped if the fragment is no longer added
        // when the callback runs.
        PhotoUtils.clearCache(context) { if (isAdded) loadPhoto() }
    }

    override fun showPhotoError(message: String?) {
        // A null message, as sent when the picked photo could not be opened, falls back to the
        // generic error text.
        context?.showShortToast(message ?: getString(R.string.photo_update_error))
    }

    companion object {
        private const val IMAGE_TYPE = "image/*"
    }
}
