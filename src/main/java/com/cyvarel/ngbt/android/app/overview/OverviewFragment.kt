/*
 * Acts as the home screen's view. Loads are forwarded to OverviewPresenter, which calls back with
 * tile counters, the goals carousel, dialogs and redirects; each redirect is a single Navigator
 * call. The two goal lists keep the previous carousel data so the next call can animate from it.
 */
package com.cyvarel.ngbt.android.app.overview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentOverviewBinding
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.ChaiseWeeklyDialog
import com.cyvarel.ngbt.android.app.dialog.base.ChaiseWeeklyDialogClickListener
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.OverviewActiveGoalEntity
import com.cyvarel.ngbt.android.app.overview.core.OverviewRedirectionsView
import com.cyvarel.ngbt.android.app.overview.goals.adapter.ActiveGoalsPagerAdapter
import com.cyvarel.ngbt.android.app.overview.goals.adapter.GoalsTrackingPagerAdapter
import com.cyvarel.ngbt.android.app.preference.SettingsPreference
import com.cyvarel.ngbt.android.app.tiles.adapter.CounterTileAdapter
import com.cyvarel.ngbt.android.app.tiles.adapter.CounterTileViewHolder
import com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import javax.inject.Inject

/**
 * The home screen of the standard white labels: tiles with counters that open the other screens,
 * the goals carousel and the "get more" link to the online store. The data is loaded on every
 * start; after the first load only the counters change.
 */
class OverviewFragment : TiledMenuFragment<CounterTileItem, OverviewFragmentView, OverviewPresenter>(), OverviewFragmentView,
    OverviewRedirectionsView {

    /**
     * Filled by injectDependencies; every redirect and dialog button goes through it.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var settingsPreference: SettingsPreference

    private val binding by viewBinding(FragmentOverviewBinding::bind)

    /**
     * The lists from the last setGoalsData call, null before the first one; they are handed to the
     * next adapter as the old values.
     */
    private var activeGoals: List<OverviewActiveGoalEntity>? = null
    private var phaseManagementGoals: List<GoalTrackingEntity>? = null

    override fun getLayoutRes(): Int = R.layout.fragment_overview

    override fun createPresenter(): OverviewPresenter = VhpApplication.getAppComponents().overviewFragmentPresenter()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    /**
     * GoFurther shows partly solid tiles.
     */
    override fun createAdapter(): CounterTileAdapter<CounterTileItem, CounterTileViewHolder<CounterTileItem>> =
        object : CounterTileAdapter<CounterTileItem, CounterTileViewHolder<CounterTileItem>>(tileTheme, presenter) {
            // On GoFurther every viewType gets the partly solid holder; other white labels keep
            // the base choice by viewType.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CounterTileViewHolder<CounterTileItem> =
                if (WhiteLabelUtils.isGoFurther()) createPartlySolidTileViewHolder(parent) else super.onCreateViewHolder(parent, viewType)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The get-more link opens the online store; setGetMoreVisibility decides whether it is
        // shown at all.
        binding.getMore.setOnSingleClickListener { navigator.navigateToOnlineStore(activity) }
        presenter.setNeedShowGoFurtherProgressToProcedurePopup()
    }

    /**
     * Unlike other tile menus the overview can be pulled to refresh its counters.
     */
    override fun initSwipeRefreshEnabling() {
        // Instead of the base setup this only calls showContent, whose override here also clears
        // the refresh indicator.
        showContent()
    }

    /**
     * The tiles stay while the data reloads; the first load builds them, later ones update the
     * counters.
     */
    override fun reloadListData() {
        // While a pull-to-refresh is running its own load, no second load starts; a reload always
        // asks for a non-pull load.
        if (!isContentViewRefreshing) loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh)
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, not only on destroy, matching the load that runs on every start.
        presenter.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The skip of the access-denied notice lasts only while this overview lives; once it is
        // destroyed the flag is cleared, so a later overview can show the notice again.
        settingsPreference.setAccessDeniedSkipped(false)
    }

    override fun setGetMoreVisibility(isVisible: Boolean) {
        binding.getMore.isVisible = isVisible
    }

    /**
     * The previous goals are handed to the new pages, so the rings animate from the old values.
     */
    override fun setGoalsData(phaseManagementGoals: List<GoalTrackingEntity>?, activeGoals: List<OverviewActiveGoalEntity>?) {
        val pager = binding.goalsViewPager
        // Phase-management goals win whenever there are any; active goals are used only when they
        // are null or empty; with neither the adapter is removed.
        when {
            !phaseManagementGoals.isNullOrEmpty() -> {
                pager.adapter = GoalsTrackingPagerAdapter(this, phaseManagementGoals, this.phaseManagementGoals)
                // Jumps without animation. For example, 3 goals start at position 3000 and a
                // single goal at 0.
                pager.setCurrentItem(getStartPosition(phaseManagementGoals.size), false)
            }
            !activeGoals.isNullOrEmpty() -> {
                pager.adapter = ActiveGoalsPagerAdapter(this, activeGoals, this.activeGoals, true)
                pager.setCurrentItem(getStartPosition(activeGoals.size), false)
            }
            else -> pager.adapter = null
        }
        // The carousel is shown exactly when one of the two branches above set an adapter.
        pager.isVisible = pager.adapter != null
        // Stored after the adapters are built, so each new adapter received the previous lists
        // rather than the new ones.
        this.phaseManagementGoals = phaseManagementGoals
        this.activeGoals = activeGoals
    }

    /**
     * The endless pager starts far from its ends, at the first goal.
     */
    private fun getStartPosition(itemsCount: Int): Int =
        if (itemsCount > 1) itemsCount * GOALS_PAGES_BEFORE_START else 0

    override fun updateCounter(tileKey: String, value: Int) {
        (adapter as? CounterTileAdapter<*, *>)?.updateCounter(tileKey, value)
    }

    override fun showContent() {
        super.showContent()
        // Runs after the base showContent, so any pull-to-refresh spinner stops once content is
        // shown.
        clearRefreshing()
    }

    override fun showTrackYourProgressDialog() {
        // Only the positive button has an action, opening the progress-to-procedure screen; "not
        // now" just closes the dialog.
        AppointmentDialog.Builder()
            .setTitleRes(R.string.progress_to_procedure)
            .setMessageRes(R.string.overview_track_your_progress_message)
            .setPositiveButtonNameRes(R.string.overview_track_your_progress)
            .setNegativeButtonNameRes(R.string.not_now)
            .setClosableAfterCollapse(true)
            .setListener(object : SimpleDialogListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    super.onDialogPositiveClick(dialog)
                    navigator.navigateToProgressToProcedure(activity)
                }
            })
            .create()
            .show(childFragmentManager, null)
    }

    override fun showChaiseWeeklyPopup() {
        // Both links of the weekly popup leave the overview through the navigator: one to the
        // available events, one to the online store.
        ChaiseWeeklyDialog().apply {
            setListener(object : ChaiseWeeklyDialogClickListener {
                override fun onAvailableEventsClick() {
                    navigator.navigateToAvailableEvents(activity)
                }

                override fun onOnlineStoreClick() {
                    navigator.navigateToOnlineStore(activity)
                }
            })
        }.show(childFragmentManager, null)
    }

    override fun showAccessDenied() {
        (activity as? OverviewActivity)?.showAccessDeniedFragment()
    }

    override fun setInstructionVisibility(isVisible: Boolean) {
        (activity as? OverviewActivity)?.setInstructionButtonVisibility(isVisible)
    }

    override fun askUserToStartPedometerService() {
        // Confirming asks the presenter to start the phone's pedometer (true); declining passes
        // false.
        DialogUtils.showStartPedometerServiceDialog(
            activity,
            childFragmentManager,
            { presenter.startMobilePedometer(true) },
            { presenter.startMobilePedometer(false) }
        )
    }

    override fun showOfferToTakeSurvey(surveyId: Int) {
        // Declining does nothing here; the offered survey id is saved before the offer is shown,
        // so the same survey is not offered twice.
        DialogUtils.showOfferToTakeSurveyDialog(childFragmentManager, { navigator.navigateToSurvey(activity, surveyId) }, {})
    }

    /**
     * The overview is closed, so the user can't come back to it without confirming.
     */
    override fun redirectToTermsAndConditionsConfirmation() {
        navigator.navigateToConfirmation(activity)
        // The overview finishes right after starting the confirmation screen.
        activity?.finish()
    }

    override fun redirectToSteps() {
        navigator.navigateToSteps(activity, true)
    }

    /**
     * Video ids arrive as text; one that is no number opens nothing.
     */
    override fun redirectToVideoFile(videoFileId: String) {
        // For example, "42" opens video 42, while "abc" is dropped without a message.
        videoFileId.toIntOrNull()?.let { navigator.navigateToVideoPlayer(activity, it) }
    }

    override fun redirectToMessenger() {
        navigator.navigateToMessenger(activity)
    }

    override fun redirectViewRecipe(recipeId: Int) {
        navigator.navigateToRecipe(activity, recipeId)
    }

    override fun redirectToHealthBackground() {
        navigator.navigateToHealthBackground(activity, true)
    }

    override fun redirectToOnBoardingTour() {
        navigator.navigateToOnboardingTour(context)
    }

    companion object {
        /**
         * Pages of the endless goals pager placed before the start per goal: 4 goals start at
         * position 4000, still on the first goal.
         */
        private const val GOALS_PAGES_BEFORE_START = 1000
    }
}
