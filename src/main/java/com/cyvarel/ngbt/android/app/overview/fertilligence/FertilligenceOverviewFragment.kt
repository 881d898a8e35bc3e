/*
 * Shows a home screen with swipeable lever pages, a calendar bar, a tip-of-the-day card and
 * navigation buttons, all filled in by FertilligenceOverviewPresenter through the
 * FertilligenceOverviewView callbacks. Loading starts in onResume and on pull-to-refresh through
 * loadData; results come back through setData and the other setters; onStop disposes the
 * presenter. lastLeversTabIndex is written by the pager's page callback and read in setData, so a
 * reload keeps the page the user was on. tipOfTheDayEntity is written by setTipOfTheDay and read
 * by the see-more dialog.
 */
package com.cyvarel.ngbt.android.app.overview.fertilligence

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.base.ViewPager2ParentView
import com.cyvarel.ngbt.android.app.base.calendarbar.CalendarBarFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentFertilligenceOverviewBinding
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.HealthBackgroundDialog
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.isTextEllipsized
import com.cyvarel.ngbt.android.app.extensions.replaceFragment
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.TipOfTheDayEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType
import com.cyvarel.ngbt.android.app.overview.OverviewActivity
import com.cyvarel.ngbt.android.app.overview.core.OverviewRedirectionsView
import com.cyvarel.ngbt.android.app.overview.fertilligence.adapter.LeverClickListener
import com.cyvarel.ngbt.android.app.overview.fertilligence.adapter.LeversPageModel
import com.cyvarel.ngbt.android.app.overview.fertilligence.adapter.LeversPagerAdapter
import com.cyvarel.ngbt.android.app.preference.SettingsPreference
import com.cyvarel.ngbt.android.app.preference.UserPreference
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.PhotoUtils

import javax.inject.Inject

/**
 * Acts as the presenter's view, as the parent of a ViewPager2 that the arrow buttons move, as the
 * target of redirections and lever clicks, and as the listener for its own swipe-to-refresh
 * layout.
 */
class FertilligenceOverviewFragment : BaseLceFragment<View, List<LeversPageModel>, FertilligenceOverviewView, FertilligenceOverviewPresenter>(), FertilligenceOverviewView, ViewPager2ParentView,
    OverviewRedirectionsView, LeverClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bound to the fragment's view, so it can only be read between onViewCreated and the
     * destruction of that view.
     */
    private val binding by viewBinding(FragmentFertilligenceOverviewBinding::bind)

    override fun getLayoutRes(): Int {
        return R.layout.fragment_fertilligence_overview
    }

    /**
     * Created in initCalendarBar during onViewCreated; click handlers, onLeverClicked and setData
     * all read it, so none of them may run earlier.
     */
    private lateinit var calendarBarFragment: CalendarBarFragment

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var userPreference: UserPreference

    @Inject
    lateinit var settingsPreference: SettingsPreference

    /**
     * Gives ViewPager2ParentView the lever pager, which the arrow buttons drive through
     * switchToLeft and switchToRight.
     */
    override val viewPager: ViewPager2
        get() = binding.leversViewPager

    /**
     * NOT_SELECTED_INDEX (-1) means no page has been selected yet; any other value is the last
     * position reported by the page callback.
     */
    private var lastLeversTabIndex = NOT_SELECTED_INDEX

    /**
     * Assigned only when setTipOfTheDay gets a non-null tip, which is also the only case where the
     * card that holds the see-more button is shown; reading it before that throws.
     */
    private lateinit var tipOfTheDayEntity: TipOfTheDayEntity

    override fun createPresenter(): FertilligenceOverviewPresenter {
        return VhpApplication.getAppComponents().fertilligenceOverviewPresenter()
    }

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    /**
     * The click handlers and the calendar bar are set up before data can arrive; the cast assumes
     * the base class's contentView is a SwipeRefreshLayout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClickListeners()
        initCalendarBar()
        configureTipOfTheDayTextView()
        initSeeMoreButtonVisibility()
        initLeversViewPager()

        (contentView as SwipeRefreshLayout).setOnRefreshListener(this)
    }

    /**
     * Records every page change, including the one setData makes with setCurrentItem, so the next
     * setData can restore that position.
     */
    private fun initLeversViewPager() {
        binding.leversViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                lastLeversTabIndex = position
            }
        })
    }

    /**
     * Limits the bar to the calendarMinDate..calendarMaxDate range and places it in
     * calendarBarContainer.
     */
    private fun initCalendarBar() {
        calendarBarFragment = CalendarBarFragment().apply {
            setMaxDate(calendarMaxDate)
            setMinDate(calendarMinDate)
            setBackgroundColor(R.color.white)
        }
        replaceFragment(R.id.calendarBarContainer, calendarBarFragment)
    }

    /**
     * Every return to this screen refreshes the greeting and reloads the data with pullToRefresh
     * set to true.
     */
    override fun onResume() {
        super.onResume()
        updateToolbarTitle()
        loadData(pullToRefresh = true)
    }

    /**
     * With no stored user entity, the title is left blank instead of showing a greeting without a
     * name.
     */
    private fun updateToolbarTitle() {
        val title = userPreference.getEntity()?.let { getString(R.string.overview_toolbar_greeting, it.firstName) }
            ?: String.EMPTY
        activity?.setToolbarTitle(title)
    }

    /**
     * Disposed on every stop, so work in progress is dropped; onResume starts loading again.
     */
    override fun onStop() {
        super.onStop()
        presenter.dispose()
    }

    /**
     * Clears the access-denied-skipped setting whenever this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        settingsPreference.setAccessDeniedSkipped(false)
    }

    /**
     * Does the same reload as onResume; the spinner is hidden again in showContent.
     */
    override fun onRefresh() {
        loadData(pullToRefresh = true)
    }

    private fun initClickListeners() {
        binding.trackProgressButton.setOnSingleClickListener {
            navigator.navigateToAllLeversTracking(activity, calendarBarFragment.currentDate)
        }
        binding.viewProgressButton.setOnSingleClickListener {
            navigator.navigateToLeverProgressReport(activity)
        }
        binding.navigationButtonsLayout.appointmentsButton.setOnSingleClickListener {
            navigator.navigateToMyEventsMenu(activity)
        }
        binding.navigationButtonsLayout.messengerButton.setOnSingleClickListener {
            navigator.navigateToMessenger(activity)
        }
        binding.navigationButtonsLayout.storeButton.setOnSingleClickListener {
            navigator.navigateToOnlineStore(activity)
        }
        binding.navigationButtonsLayout.settingsButton.setOnSingleClickListener {
            navigator.navigateToSettings(activity)
        }
        binding.navigationButtonsLayout.myProfileButton.setOnSingleClickListener {
            navigator.navigateToMyProfile(activity)
        }
        binding.mediaLibraryButton.setOnSingleClickListener {
            navigator.navigateToMediaLibraryMenu(activity)
        }
        // The arrows use plain click listeners, so quick repeated taps can move several pages,
        // while the other buttons use single-click listeners.
        binding.arrowLeft.setOnClickListener {
            switchToLeft()
        }
        binding.arrowRight.setOnClickListener {
            switchToRight()
        }
        binding.tipOfTheDayContainer.seeMoreButton.setOnSingleClickListener {
            showTipOfTheDayContentDialog()
        }
    }

    /**
     * Whether text is ellipsized is only known after layout, so the check runs again on each
     * layout pass and shows see-more only for cut-off text.
     */
    private fun initSeeMoreButtonVisibility() {
        with(binding.tipOfTheDayContainer) {
            tipOfTheDayText.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                seeMoreButton.isVisible = tipOfTheDayText.isTextEllipsized()
            }
        }
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh)
    }

    /**
     * A new adapter is built on each load. On the first load the pager starts at data.size * 1000;
     * with 4 pages that is item 4000, far from position 0. After that it returns to the saved
     * index. Passing false skips the scroll animation.
     */
    override fun setData(data: List<LeversPageModel>) {
        val adapter = LeversPagerAdapter(this, data, this)
        binding.leversViewPager.adapter = adapter
        binding.leversViewPager.setCurrentItem(
            if (lastLeversTabIndex == NOT_SELECTED_INDEX) data.size * 1000 else lastLeversTabIndex,
            false
        )
        calendarBarFragment.updatePeriodButtonsVisibility()
    }

    /**
     * Stops the pull-to-refresh spinner once content is shown.
     */
    override fun showContent() {
        super.showContent()
        clearRefreshing()
    }

    /**
     * Opens tracking for the clicked lever at the date currently selected in the calendar bar.
     */
    override fun onLeverClicked(leverType: LeverType) {
        navigator.navigateToLeverTracking(activity, leverType, calendarBarFragment.currentDate)
    }

    override fun setInstructionVisibility(isVisible: Boolean) {
        (activity as? OverviewActivity)?.setInstructionButtonVisibility(isVisible)
    }

    override fun showAccessDenied() {
        (activity as? OverviewActivity)?.showAccessDeniedFragment()
    }

    /**
     * Finishes the host activity after navigating, so the user cannot go back to the overview.
     */
    override fun redirectToTermsAndConditionsConfirmation() {
        navigator.navigateToConfirmation(activity)
        activity?.finish()
    }

    override fun redirectToHealthBackground() {
        navigator.navigateToHealthBackground(activity, true)
    }

    override fun redirectToOnBoardingTour() {
        navigator.navigateToOnboardingTour(context)
    }

    override fun redirectToSteps() {
        navigator.navigateToSteps(activity, true)
    }

    override fun redirectViewRecipe(recipeId: Int) {
        navigator.navigateToRecipe(activity, recipeId)
    }

    override fun redirectToMessenger() {
        navigator.navigateToMessenger(activity)
    }

    /**
     * Non-numeric ids are ignored, so nothing opens for them.
     */
    override fun redirectToVideoFile(videoFileId: String) {
        videoFileId.toIntOrNull()?.let { navigator.navigateToVideoPlayer(activity, it) }
    }

    /**
     * Only a positive button and a header cross button are shown; only the positive button opens
     * the survey with the given id.
     */
    override fun showOfferToTakeSurvey(surveyId: Int) {
        HealthBackgroundDialog.Builder()
            .setImageRes(R.drawable.tile_icon_wellness_personality)
            .setImageTintColorRes(R.color.light_grey)
            .setTitleRes(R.string.lets_personalize_header)
            .hideNegative(true)
            .headerCrossButtonVisible(true)
            .setPositiveButtonNameRes(R.string.get_started)
            .setMessageRes(R.string.lets_personalize_message)
            .setListener(object : SimpleDialogListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    super.onDialogPositiveClick(dialog)
                    navigator.navigateToSurvey(activity, surveyId)
                }
            })
            .create().show(childFragmentManager, null)
    }

    /**
     * Both answers go to the presenter, true for accept and false for decline.
     */
    override fun askUserToStartPedometerService() {
        DialogUtils.showStartPedometerServiceDialog(
            activity,
            childFragmentManager,
            {
                presenter.startMobilePedometer(true)
            },
            {
                presenter.startMobilePedometer(false)
            }
        )
    }

    /**
     * A null tip hides the whole card and leaves the last stored entity and its views unchanged.
     */
    override fun setTipOfTheDay(tipOfTheDay: TipOfTheDayEntity?) = with(binding.tipOfTheDayContainer) {
        root.isVisible = tipOfTheDay != null
        if (tipOfTheDay != null) {
            tipOfTheDayEntity = tipOfTheDay
            PhotoUtils.loadFullPreviewPhoto(
                tipOfTheDayImage,
                tipOfTheDay.imageLink,
                0
            )
            tipOfTheDayTitle.text = getTipOfTheDayTitleWithLogo()
            tipOfTheDayText.text = tipOfTheDay.content
        }
    }

    /**
     * The store and settings buttons swap places: exactly one of the two is visible.
     */
    override fun setStoreVisibility(isVisible: Boolean) = with(binding.navigationButtonsLayout) {
        storeButton.isVisible = isVisible
        settingsButton.isVisible = !isVisible
    }

    /**
     * The counter is hidden for zero or negative counts, but its text is still updated.
     */
    override fun setAppointmentsCount(count: Int) = with(binding.navigationButtonsLayout) {
        appointmentsCounter.isVisible = count > 0
        appointmentsCounter.text = getString(R.string.string_format_decimal, count)
    }

    /**
     * Uses the same visibility rule as the appointments counter.
     */
    override fun setUnwatchedMessagesCount(count: Int) = with(binding.navigationButtonsLayout) {
        messagesCounter.isVisible = count > 0
        messagesCounter.text = getString(R.string.string_format_decimal, count)
    }

    /**
     * Only turns off refreshing when it is active.
     */
    private fun clearRefreshing() {
        if ((contentView as SwipeRefreshLayout).isRefreshing) {
            (contentView as SwipeRefreshLayout).isRefreshing = false
        }
    }

    /**
     * Shows the full title and content of the stored tip, which the card may have cut off.
     */
    private fun showTipOfTheDayContentDialog() {
        AppointmentDialog.Builder()
            .setTitle(tipOfTheDayEntity.title)
            .setMessage(tipOfTheDayEntity.content)
            .setClosableAfterCollapse(true)
            .setCancelable(true)
            .setPositiveButtonNameRes(R.string.ok)
            .hideNegative(true)
            .create()
            .show(childFragmentManager, null)
    }

    /**
     * The title is put into a template, and an ImageSpan over indices 0 to 3 (end exclusive) draws
     * the logo in place of those characters; the formatted string must be at least three
     * characters long, or setSpan throws.
     */
    private fun getTipOfTheDayTitleWithLogo(): SpannableString {
        val title = getString(R.string.fertilligence_tip_of_day_title)
        return SpannableString(getString(R.string.tip_of_the_title_with_logo, title)).apply {
            // Replace the first three characters with the logo image
            setSpan(
                ImageSpan(requireContext(), R.drawable.ic_fertilligence_logo),
                0,
                3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * On API 22 and lower the tip text is limited to one line with an end ellipsis; on newer
     * versions the view's settings are left as they are.
     */
    private fun configureTipOfTheDayTextView() {
        with(binding.tipOfTheDayContainer) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                tipOfTheDayText.maxLines = MAX_LINES_API_22_AND_LOW
                tipOfTheDayText.ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

    companion object {
        /**
         * Marks that no lever page has been selected yet.
         */
        private const val NOT_SELECTED_INDEX = -1
        private const val MAX_LINES_API_22_AND_LOW = 1
    }
}
