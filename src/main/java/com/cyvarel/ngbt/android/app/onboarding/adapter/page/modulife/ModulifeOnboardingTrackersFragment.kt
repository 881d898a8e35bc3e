/*
 * Builds the trackers onboarding page. It shows three sample goal-progress widgets above the
 * feature list. Each widget is a child OnboardingGoalsManagementFragment made from a hard-coded
 * GoalTrackingEntity and placed into its own container view. This class extends
 * BaseOnboardingPageFragment directly rather than the Modulife page base, so it sets up no title
 * or circle images. Like the three-feature page, it auto-scrolls its content every time it
 * resumes.
 */
package com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife

import androidx.annotation.LayoutRes
import androidx.annotation.UiThread

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentModulifeOnboardingTrackersBinding
import com.cyvarel.ngbt.android.app.extensions.replaceFragment
import com.cyvarel.ngbt.android.app.goals.model.PhaseManagementGoalType
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity
import com.cyvarel.ngbt.android.app.onboarding.adapter.OnboardingFeaturesAdapter
import com.cyvarel.ngbt.android.app.onboarding.adapter.page.BaseOnboardingPageFragment
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel
import com.cyvarel.ngbt.android.app.onboarding.modulife.OnboardingGoalsManagementFragment

class ModulifeOnboardingTrackersFragment : BaseOnboardingPageFragment<OnboardingPageModel.Modulife, FragmentModulifeOnboardingTrackersBinding>() {

    @get:LayoutRes
    override val layoutRes: Int get() {
        return R.layout.fragment_modulife_onboarding_trackers
    }

    override fun initViews(model: OnboardingPageModel.Modulife) {
        initProgressFragments()
        binding.run {
            featuresListView.adapter = OnboardingFeaturesAdapter(model.features)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is the same two-second scroll as the three-feature page, targeting a y offset equal
        // to the container height.
        binding.scrollContainer.smoothScrollTo(0, binding.scrollContainer.height, 2000)
    }

    // ----- Private -----

    @UiThread
    private fun initProgressFragments() {
        // Each entry puts a new progress fragment into its container. Calling this again replaces
        // the existing fragments instead of stacking them.
        getContainersDataMap().forEach { (containerId, trackingEntity) ->
            val progressFragment = OnboardingGoalsManagementFragment.newInstance(trackingEntity)
            replaceFragment(containerId, progressFragment)
        }
    }

    /**
     * The values are fixed demonstration figures: 80 progress for mandatory foods, 5 of 7 days
     * eating right and 5 of 7 days feeling well. Any field not passed takes the constructor
     * default. The container ids must exist in the trackers layout.
     */
    @UiThread
    private fun getContainersDataMap(): Map<Int, GoalTrackingEntity> {
        return mapOf(
            R.id.progressViewContainer1 to GoalTrackingEntity(
                goalType = PhaseManagementGoalType.MANDATORY_FOODS_EATEN,
                progress = 80,
            ),
            R.id.progressViewContainer2 to GoalTrackingEntity(
                daysEatingRight = 5,
                daysInReportingPeriod = 7,
                goalType = PhaseManagementGoalType.DAYS_EATING_RIGHT,
            ),
            R.id.progressViewContainer3 to GoalTrackingEntity(
                daysFeelingWell = 5,
                daysInReportingPeriod = 7,
                goalType = PhaseManagementGoalType.DAYS_FEELING_WELL,
            )
        )
    }
}
