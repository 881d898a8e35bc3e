/*
 * Base for onboarding pager pages. It inflates a data-binding layout named by each subclass
 * through layoutRes. Once the view exists, it reads the serialized page model from the fragment
 * arguments and passes it to initViews. Because binding is set in onCreateView, subclasses can use
 * it from onViewCreated onward.
 */
package com.cyvarel.ngbt.android.app.onboarding.adapter.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel

abstract class BaseOnboardingPageFragment<M : OnboardingPageModel, B : ViewDataBinding> : Fragment() {

    protected lateinit var binding: B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable("ONBOARDING_PAGE_MODEL_EXTRA_KEY") as? OnboardingPageModel)
            ?.let {
                @Suppress("UNCHECKED_CAST")
                initViews(it as M)
            }
    }

    /**
     * Called once the view is created, with the page model passed in the arguments.
     */
    open fun initViews(model: M) {}

    @get:LayoutRes
    abstract val layoutRes: Int

    companion object {
        const val SCROLL_CONTAINER_DURATION: Int = 2000
    }
}
