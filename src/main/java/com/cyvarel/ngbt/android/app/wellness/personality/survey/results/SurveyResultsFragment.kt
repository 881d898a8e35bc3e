/*
 * Results screen after a survey is submitted, built from the arguments newInstance packs: id, name
 * and type. onViewCreated fills the title, image and result text from those, hides the progress
 * circle, then asks SurveyResultsPresenter for the patient's surveys. The presenter answers
 * through showSurveysProgress, which shows the circle, and offerNextSurvey, which opens a dialog
 * to start another survey.
 */
package com.cyvarel.ngbt.android.app.wellness.personality.survey.results

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentSurveyResultsBinding
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyEntity
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyQuestionsInfoEntity
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import javax.inject.Inject

/**
 * The results of a survey just submitted, how many surveys are completed, and the way to the goals
 * and the library; a survey still to take is offered next.
 */
class SurveyResultsFragment : BaseMvpFragment<SurveyResultsView, SurveyResultsPresenter>(), SurveyResultsView {

    /**
     * Set by SurveyResultsFragment_MembersInjector through injectDependencies; used by the goals,
     * library and next survey actions.
     */
    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: FragmentSurveyResultsBinding

    override fun getLayoutRes() = R.layout.fragment_survey_results

    override fun createPresenter() = VhpApplication.getAppComponents().presenterSurveyResults()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSurveyResultsBinding.bind(view)
        val surveyType = FragmentUtils.getSerializableArg<SurveyType>(this, SurveyType.EXTRA_KEY)
        with(binding) {
            // Uses the type's localized name when the type was passed, else the name argument.
            surveyNameTitle.text = surveyType?.getUiName(requireContext()) ?: FragmentUtils.getStringArg(this@SurveyResultsFragment, SURVEY_NAME_EXTRA)
            // Image and results text come only from the type, so a survey without a type shows
            // just its title.
            surveyType?.let {
                surveyImage.setImageResource(it.drawableRes)
                surveyResultsText.text = it.getResultsText(requireContext())
            }
            // The circle stays hidden until the presenter reports the counts, so a failed survey
            // list shows no empty circle.
            circleProgressContainer.isVisible = false
            // This white label has no goals screen to go to.
            viewGoalsButton.isVisible = !WhiteLabelUtils.isFertilligence()
            viewGoalsButton.setOnSingleClickListener { navigator.navigateToMyGoals(activity) }
            viewLibraryButton.setOnSingleClickListener { navigator.navigateToMediaLibraryMenu(activity) }
        }
        // Without an id argument 0 is passed; the presenter only uses the id to leave the finished
        // survey out of the offer.
        presenter.loadSurveys(FragmentUtils.getIntArg(this, SURVEY_ID_EXTRA) ?: 0)
    }

    override fun showSurveysProgress(completedCount: Int, totalCount: Int) {
        with(binding) {
            circleProgressContainer.isVisible = true
            // Example: 2 of 3 completed sets max to 3 and animates to 2.
            circleProgress.max = totalCount
            circleProgress.setProgressWithAnimation(completedCount)
            progressDescription.text = getString(R.string.surveys_completed_progress, completedCount, totalCount)
        }
    }

    override fun offerNextSurvey(nextSurveyEntity: SurveyEntity) {
        val nextSurveyName = nextSurveyEntity.type?.getUiName(requireContext()) ?: nextSurveyEntity.name
        AppointmentDialog.Builder()
            .setMessage(getString(R.string.offer_to_participate_other_survey_message, nextSurveyName, getString(R.string.application_title)))
            .setPositiveButtonNameRes(R.string.start_survey)
            .headerCrossButtonVisible(true)
            .hideNegative(true)
            .setListener(object : SimpleDialogListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    super.onDialogPositiveClick(dialog)
                    navigator.navigateToSurvey(activity, nextSurveyEntity)
                    // After navigating to the next survey, the hosting activity is finished as
                    // well.
                    activity?.finish()
                }
            })
            .create()
            .show(childFragmentManager, null)
    }

    companion object {
        private const val SURVEY_ID_EXTRA = "SURVEY_ID_EXTRA"
        private const val SURVEY_NAME_EXTRA = "SURVEY_NAME_EXTRA"

        /**
         * Packs everything the screen reads; the type is read back as a serializable and may be
         * null.
         */
        fun newInstance(surveyInfo: SurveyQuestionsInfoEntity) = SurveyResultsFragment().apply {
            arguments = bundleOf(
                SURVEY_ID_EXTRA to surveyInfo.id,
                SURVEY_NAME_EXTRA to surveyInfo.name,
                SurveyType.EXTRA_KEY to surveyInfo.type
            )
        }
    }
}
