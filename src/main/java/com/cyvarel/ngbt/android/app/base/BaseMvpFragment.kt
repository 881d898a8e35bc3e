/*
 * Base fragment for Mosby MVP screens. It inflates a layout chosen by the subclass and runs a
 * dependency hook before the parent's onCreate. Back presses pop the child fragment back stack
 * first. A single modal progress dialog keeps the Espresso idling resource busy from the moment it
 * is shown until it is dismissed.
 */
package com.cyvarel.ngbt.android.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import com.hannesdorfmann.mosby.mvp.MvpFragment
import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.espresso.EspressoIdlingResource

abstract class BaseMvpFragment<V : MvpView, P : MvpPresenter<V>> : MvpFragment<V, P>(), BackPressedInterceptor, ProgressView {

    protected var progressDialog: AlertDialog? = null

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so anything the parent's onCreate triggers already
        // sees the injected members.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    protected open fun injectDependencies() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutRes = getLayoutRes()
        // A layout id of 0 means no view is inflated and null is returned.
        return if (layoutRes != 0) inflater.inflate(layoutRes, container, false) else null
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog from outliving the fragment and returns the idling
        // resource to idle.
        hideProgress()
        super.onDestroy()
    }

    override fun isBackPressedIntercepted(): Boolean {
        // Returns true only when a child back stack entry was popped; false leaves the back press
        // to the caller.
        return if (isAdded && childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            true
        } else false
    }

    override fun showProgress() {
        // A dialog is created only when none is showing, so repeated calls neither stack dialogs
        // nor call setBusy twice.
        if (progressDialog == null || !progressDialog!!.isShowing) {
            EspressoIdlingResource.setBusy()
            progressDialog = DialogUtils.getProgressDialogWithMessage(requireContext())
            progressDialog?.show()
        }
    }

    override fun hideProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            // setIdle only follows an actual dismissal, which pairs it with the setBusy in
            // showProgress.
            EspressoIdlingResource.setIdle()
        }
    }
}
