package com.cyvarel.ngbt.android.app.registration.step4.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Data
import com.cyvarel.ngbt.android.app.utils.FragmentUtils

/**
 * A part of the fourth registration step shown in one of its containers. Its views are filled
 * once from the step's data passed in the arguments.
 */
abstract class BaseRegistrationChildFragment : Fragment(), RegistrationChildCallback {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun initViews(data: RegistrationStep4Data)

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation. Without the argument, which only newInstance of a
        // subclass sets, initViews is never called and the views keep their layout defaults.
        FragmentUtils.getSerializableArg<RegistrationStep4Data>(this, RegistrationStep4Data.EXTRA_KEY)?.let {
            initViews(it)
        }
    }
}
