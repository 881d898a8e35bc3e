/*
 * Shows one lever's tracking page for one day. It combines a header from the view-model provider,
 * questions from the presenter and, for nutrition only, today's meal plan. onViewCreated must
 * create the binding before anything else touches it; it then fills the static header and asks the
 * presenter for data. setData rebuilds the question views on each call, and every question view
 * reports answer changes straight to the presenter with the lever and the fixed day. Buttons
 * either navigate by themselves or, when their action is null, ask the presenter for a mood or
 * stress tag. The answer comes back through onLibraryTagFounded or showLibraryTagSearchError.
 */
package com.cyvarel.ngbt.android.app.levers.tracking.single

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.ContentLeverTrackingBinding
import com.cyvarel.ngbt.android.app.diary.planner.MealPlannerActivity
import com.cyvarel.ngbt.android.app.extensions.setDrawableTop
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.extensions.toCalendar
import com.cyvarel.ngbt.android.app.levers.tracking.LeverTrackingActivity
import com.cyvarel.ngbt.android.app.levers.tracking.navigation.LeverTrackingNavigationModel
import com.cyvarel.ngbt.android.app.levers.tracking.navigation.LeverTrackingViewModelProvider
import com.cyvarel.ngbt.android.app.library.MediaLibraryActivity
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverQuestionType
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverTrackingEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaTagsEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.PhotoUtils
import com.cyvarel.ngbt.android.app.view.levers.LeverQuestionMulticheckGroup
import com.cyvarel.ngbt.android.app.view.levers.LeverQuestionRadioGroup
import java.util.Calendar
import javax.inject.Inject

/**
 * The questions of one lever (LeverType.EXTRA_KEY) for the day of DATE_MILLIS_EXTRA, with the
 * lever's guidelines and buttons to the tools that help with it. Every change of an answer is saved
 * at once.
 */
class LeverTrackingFragment : BaseLceFragment<View, LeverTrackingEntity, LeverTrackingView, LeverTrackingPresenter>(),
    LeverTrackingView {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelProvider: LeverTrackingViewModelProvider

    /**
     * Any access before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContentLeverTrackingBinding

    private val leverType: LeverType by lazy {
        // A missing argument fails with IllegalStateException, because the title, icon, buttons
        // and tag request all depend on the lever type.
        checkNotNull(FragmentUtils.getSerializableArg<LeverType>(this, LeverType.EXTRA_KEY)) { "Missed lever type in arguments!" }
    }

    /**
     * If the argument is missing, the current moment is used. lazy keeps the first value, so
     * loading, saving and the meal plan link all use one day.
     */
    private val date: Calendar by lazy {
        (FragmentUtils.getLongArg(this, LeverTrackingActivity.DATE_MILLIS_EXTRA) ?: System.currentTimeMillis()).toCalendar()
    }

    override fun getLayoutRes() = R.layout.fragment_lever_tracking_lce

    override fun createPresenter() = VhpApplication.getAppComponents().leverTrackingPresenter()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding wraps the LCE content view, not the root view. It must exist before
        // bindLeverInfo, bindTodayMealPlan and setData use it.
        binding = ContentLeverTrackingBinding.bind(contentView)
        activity?.setToolbarTitle(getString(leverType.getNameRes()))
        bindLeverInfo()
        bindTodayMealPlan()
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        // pullToRefresh is not passed on; the presenter receives only the lever and the day.
        presenter.loadData(leverType, date)
    }

    private fun bindLeverInfo() = with(binding) {
        leverIcon.setImageResource(leverType.getIconRes())
        leverIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.primary))
        val viewModel = viewModelProvider.getViewModel(leverType)
        guidelineTitle.setText(viewModel.guidelineTitleRes)
        // Three fixed slots: model i goes into slot i, and getOrNull hides any slot past the end
        // of the list. For example, two models show the left and middle buttons and hide the right
        // one.
        val buttons = listOf(navigationButtonLeft, navigationButtonMiddle, navigationButtonRight)
        buttons.forEachIndexed { index, button ->
            val model = viewModel.navigationModels.getOrNull(index)
            button.isVisible = model != null
            model?.let { bindNavigationButton(button, it) }
        }
        // A divider stands between two shown buttons only.
        leftDivider.isVisible = navigationButtonMiddle.isVisible
        // Example: with two models the middle button shows, so the left divider shows while this
        // right one hides; with one model, both dividers hide.
        rightDivider.isVisible = navigationButtonRight.isVisible
    }

    private fun bindNavigationButton(button: Button, model: LeverTrackingNavigationModel) {
        button.setText(model.titleRes)
        button.setDrawableTop(model.iconRes)
        button.setOnSingleClickListener {
            // A null action marks a button that needs a server tag first; the provider sets this
            // only for stress and mood.
            if (model.navigation != null) {
                // Once the fragment has lost its activity, the click does nothing.
                activity?.let { model.navigate(navigator, it) }
            } else {
                onLibraryTagButtonClick()
            }
        }
    }

    /**
     * The articles about mood and stress are found by a tag the server gives.
     */
    private fun onLibraryTagButtonClick() {
        // The provider gives null actions only to mood and stress, so the else branch is never
        // reached from a button.
        when (leverType) {
            LeverType.MOOD -> presenter.getLibraryMoodTag()
            LeverType.STRESS -> presenter.getLibraryStressTag()
            else -> Unit
        }
    }

    /**
     * Only the nutrition lever leads to today's meal plan.
     */
    private fun bindTodayMealPlan() = with(binding) {
        val isNutrition = leverType == LeverType.NUTRITION
        todayMealPlanButton.isVisible = isNutrition
        if (isNutrition) {
            todayMealPlanButton.setOnSingleClickListener {
                // Opens the meal planner on this screen's day, which need not be the current date.
                startActivity(MealPlannerActivity.getIntent(requireContext(), date))
            }
            // The image arrives later through setTodayMealPlannerImage; other levers never request
            // it.
            presenter.loadTodayMealPlannerImage()
        }
    }

    override fun setData(data: LeverTrackingEntity) = with(binding) {
        guidelineText.text = data.guidelines
        disclaimerText.text = data.disclaimer
        // A null, empty or whitespace-only disclaimer hides the view instead of leaving a blank
        // gap.
        disclaimerText.isVisible = !data.disclaimer.isNullOrBlank()
        // Old question views are removed first, so a reload does not add the same questions twice.
        questionsContainer.removeAllViews()
        // Questions are shown by their order field, whatever order the server sends. sortedBy
        // builds a new list and keeps equal orders in arrival order.
        data.questions.sortedBy { it.order }.forEach { question ->
            val questionView = if (question.questionType == LeverQuestionType.RADIO) {
                LeverQuestionRadioGroup(requireContext())
            } else {
                // Every question type other than RADIO, including any new one, becomes a
                // multi-check group.
                LeverQuestionMulticheckGroup(requireContext())
            }
            questionView.initQuestion(question)
            // Each change is saved at once. The listener's argument goes in as the question,
            // together with this screen's lever and day.
            questionView.answersChangeListener = { presenter.updateLeverQuestionAnswers(leverType, it, date) }
            questionsContainer.addView(questionView)
        }
    }

    override fun onLibraryTagFounded(mediaType: MediaType, mediaTagsEntity: MediaTagsEntity) {
        // The library opens filtered by the tag the presenter found, unlike the plain library
        // buttons, which pass null.
        startActivity(MediaLibraryActivity.getIntent(requireContext(), mediaType, mediaTagsEntity))
    }

    override fun showLibraryTagSearchError() {
        context?.showShortToast(R.string.lever_library_not_found)
    }

    override fun setTodayMealPlannerImage(imageUrl: String) {
        PhotoUtils.loadImage(binding.todayMealPlanImage, imageUrl)
    }

    override fun showUpdateAnswersError() {
        context?.showShortToast(R.string.lever_answers_not_saved)
    }
}
