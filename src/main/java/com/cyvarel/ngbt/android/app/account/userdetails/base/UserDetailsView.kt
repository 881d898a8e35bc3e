package com.cyvarel.ngbt.android.app.account.userdetails.base

import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * The user's photo and name, with changing the photo.
 */
interface UserDetailsView : MvpView {

    fun onPhotoUpdated()

    /**
     * A null message means the view shows its default text.
     */
    fun showPhotoError(message: String?)
}
