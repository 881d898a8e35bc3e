/*
 * Base Dagger-injected fragment for view-model screens. It inflates a data-binding layout, then in
 * onCreate calls initViewModel and subscribes to the view model's progress LiveData when its store
 * offers one. A progress value of true shows a single modal dialog and marks the Espresso idling
 * resource busy; false dismisses it and marks the resource idle. Subclasses supply layoutId and
 * viewModel, and lazyViewModel gives a lazy ViewModel built by the injected factory and scoped to
 * this fragment.
 */
package com.cyvarel.ngbt.android.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.espresso.EspressoIdlingResource
import com.cyvarel.ngbt.android.app.utils.livedata.HasProgressLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.LiveDataStore
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class ViewModelFragment<VM : BaseViewModel<out LiveDataStore>, B : ViewDataBinding> : DaggerFragment(),
    ProgressView {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: B
    private var progressDialog: AlertDialog? = null

    @get:LayoutRes
    abstract val layoutId: Int
    abstract val viewModel: VM

    open fun initViewModel() {}

    /**
     * Filled by DaggerFragment's injection in onAttach, so it is ready in onCreate and for
     * lazyViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViewModel runs before observeLiveData, which reads viewModel.liveDataStore.
        initViewModel()
        // The fragment itself is the lifecycle owner, not its view, so the observer lasts from
        // onCreate until destruction and survives view recreation.
        observeLiveData(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    protected open fun observeLiveData(owner: LifecycleOwner) {
        val liveDataStore = viewModel.liveDataStore
        // Stores without HasProgressLiveData, or with a null progress, get no progress observer.
        if (liveDataStore is HasProgressLiveData) {
            (liveDataStore as HasProgressLiveData).progress?.observe(owner, Observer { show ->
                if (show) {
                    showProgress()
                } else {
                    hideProgress()
                }
            })
        }
    }

    override fun showProgress() {
        // A dialog is created only when none is showing, so repeated true values do not stack
        // dialogs or call setBusy twice.
        if (progressDialog == null || !progressDialog!!.isShowing) {
            EspressoIdlingResource.setBusy()
            progressDialog = DialogUtils.getProgressDialogWithMessage(requireContext())
            progressDialog?.show()
        }
    }

    override fun hideProgress() {
        // setIdle follows only an actual dismissal, so it stays paired with setBusy.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
            EspressoIdlingResource.setIdle()
        }
    }

    fun setToolbarTitle(@StringRes strRes: Int) {
        // When the fragment is not attached to an activity, nothing happens.
        activity?.setToolbarTitle(context?.getString(strRes))
    }

    /**
     * The ViewModel is scoped to this fragment's own store and is created by the injected
     * viewModelFactory.
     */
    inline fun <reified VM : ViewModel> lazyViewModel() =
        createViewModelLazy(VM::class, { this.viewModelStore }, { viewModelFactory })
}
