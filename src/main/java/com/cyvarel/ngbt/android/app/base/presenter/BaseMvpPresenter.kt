/*
 * Base presenter that adds the application, navigator and preference provider to Mosby's
 * presenter, exposes the stored user's id, and passes progress calls to the view when it
 * implements ProgressView.
 */
package com.cyvarel.ngbt.android.app.base.presenter

import android.app.Application

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider

/**
 * BaseMvpPresenter
 *
 * @param <V> View
 */
open class BaseMvpPresenter<V : MvpView>(val context: Application, val navigator: Navigator, protected val preferenceProvider: PreferenceProvider) : MvpBasePresenter<V>() {

    /**
     * The id of the logged-in user.
     */
    val userId: String
        get() = preferenceProvider.user.userId

    /**
     * When no view is attached, or the view is not a ProgressView, the cast gives null and nothing
     * happens.
     */
    fun showProgress() {
        (view as? ProgressView)?.showProgress()
    }

    fun hideProgress() {
        (view as? ProgressView)?.hideProgress()
    }
}
