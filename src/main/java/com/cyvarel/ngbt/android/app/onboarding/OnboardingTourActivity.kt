/*
 * Hosts the onboarding tour. getIntent picks the Modulife tour fragment or the standard one based
 * on WhiteLabelUtils.isModulife. dispatchTouchEvent passes every touch to the main fragment when
 * it is a BaseOnboardingTourFragment, so automatic page switching pauses while the user touches.
 */
package com.cyvarel.ngbt.android.app.onboarding

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.onboarding.modulife.ModulifeOnboardingTourFragment
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils

class OnboardingTourActivity : BaseActivity() {

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        // Normal dispatch runs first and its result is returned unchanged; the fragment only
        // observes the event afterwards.
        val superDispatchTouchEvent: Boolean = super.dispatchTouchEvent(event)

        val onboardingFragment: BaseOnboardingTourFragment<*, *>? =
          mainFragment as? BaseOnboardingTourFragment<*, *>
        onboardingFragment?.onTouchEvent(event)
        return superDispatchTouchEvent
    }

    override fun getLayoutRes(): Int = R.layout.activity_base

    companion object {

        @JvmStatic
        fun getIntent(context: Context): Intent =
          IntentUtil.getIntent(
            context,
            OnboardingTourActivity::class.java,
            if (WhiteLabelUtils.isModulife())
                ModulifeOnboardingTourFragment::class.java else OnboardingTourFragment::class.java
          )
    }
}
