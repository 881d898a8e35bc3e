/*
 * Screen that answers one survey a question at a time, backed by SurveyPresenter. On creation it
 * asks the presenter for the survey, then receives its summary through setSurveyInfo and each
 * question through setData, and keeps both to label the step and to reload. Answer rows live in
 * SurveyAnswersListAdapter, which reports taps back here so that Next follows the adapter's
 * validity. Next hands all answer options to the presenter, which saves them and moves on or,
 * after the last question, calls showSurveyResults.
 */
package com.cyvarel.ngbt.android.app.wellness.personality.survey

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentSurveyBinding
import com.cyvarel.ngbt.android.app.extensions.replaceMainFragment
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyAnswerOption
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyEntity
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyQuestionEntity
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyQuestionType
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyQuestionsInfoEntity
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.wellness.personality.survey.adapter.SurveyAnswersClickListener
import com.cyvarel.ngbt.android.app.wellness.personality.survey.adapter.SurveyAnswersListAdapter
import com.cyvarel.ngbt.android.app.wellness.personality.survey.results.SurveyResultsFragment
import java.util.Calendar
import java.util.Date

/**
 * A survey (SurveyEntity.EXTRA_KEY, or its id under SURVEY_ID_EXTRA) one question at a time. Next
 * saves the answers of the question, on the last question it submits the survey and shows the
 * results.
 */
class SurveyFragment : BaseLceFragment<LinearLayout, SurveyQuestionEntity, SurveyView, SurveyPresenter>(),
    SurveyView, SurveyAnswersClickListener {

    private lateinit var binding: FragmentSurveyBinding
    /**
     * Created with the fragment itself as its click listener; it holds the answer options and
     * their checked state.
     */
    private val adapter = SurveyAnswersListAdapter(this)

    private var surveyInfo: SurveyQuestionsInfoEntity? = null
    private var question: SurveyQuestionEntity? = null

    /**
     * Read on each access: the id of a SurveyEntity argument wins, else the int argument is used;
     * with neither it throws.
     */
    private val surveyId: Int
        get() = FragmentUtils.getSerializableArg<SurveyEntity>(this, SurveyEntity.EXTRA_KEY)?.id
            ?: FragmentUtils.getIntArg(this, SURVEY_ID_EXTRA)
            ?: throw IllegalArgumentException("Missed survey in arguments!")

    override fun getLayoutRes() = R.layout.fragment_survey

    override fun createPresenter() = VhpApplication.getAppComponents().presenterSurvey()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSurveyBinding.bind(view)
        binding.answersRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.answersRecyclerView.adapter = adapter
        binding.nextButton.setOnSingleClickListener { onNextClick() }
        binding.previousButton.setOnSingleClickListener {
            // Previous is only shown past the first question, so order - 1 stays at least 1.
            question?.let { presenter.loadQuestion(it.order - 1) }
        }
        // Loading runs right after the views are bound, because setSurveyInfo and setData write to
        // the binding.
        loadData(false)
    }

    /**
     * Loads the question shown again, or the survey when none is shown yet.
     */
    override fun loadData(pullToRefresh: Boolean) {
        val question = question
        // Both are set once a question has arrived; a reload then asks for that same question
        // instead of starting the survey over.
        if (surveyInfo != null && question != null) {
            presenter.loadQuestion(question.order)
        } else {
            presenter.loadSurvey(surveyId)
        }
    }

    override fun setSurveyInfo(surveyInfo: SurveyQuestionsInfoEntity) {
        this.surveyInfo = surveyInfo
        // Uses the type's localized name when the type is known, else the name from the server.
        binding.surveyNameTitle.text = surveyInfo.type?.getUiName(requireContext()) ?: surveyInfo.name
        binding.questionStepNumberView.maxStepNumber = surveyInfo.questionsCount
        surveyInfo.type?.let { binding.questionStepNumberView.stepColorRes = it.colorRes }
    }

    override fun setData(data: SurveyQuestionEntity) {
        question = data
        // Without survey info the question counts as the last one, so the button reads Submit.
        // Example: order 3 of 5 shows 3 of 5 and Next, while order 5 shows Submit.
        val questionsCount = surveyInfo?.questionsCount ?: data.order
        // A question with no type is handled as checkboxes.
        val questionType = data.type ?: SurveyQuestionType.CHECKBOX
        with(binding) {
            questionText.text = data.name
            questionNumberText.text = getString(R.string.survey_question_number, data.order, questionsCount)
            questionStepNumberView.currentStepNumber = data.order
            selectionInfoText.text = when {
                questionType == SurveyQuestionType.CALENDAR_TYPE -> getString(R.string.survey_choose_date)
                questionType == SurveyQuestionType.RADIO_BUTTON -> getString(R.string.survey_choose_one_answer)
                data.answerCountLimit != null -> getString(R.string.survey_choose_answers_limit, data.answerCountLimit)
                else -> getString(R.string.survey_choose_answers)
            }
            previousButton.isVisible = data.order > SurveyPresenter.FIRST_QUESTION
            nextButton.setText(if (data.order >= questionsCount) R.string.survey_submit else R.string.survey_next)
        }
        adapter.questionType = questionType
        adapter.answersLimit = data.answerCountLimit
        // Type and limit go to the adapter before the items, which are shown in sortOrder.
        adapter.setItems(data.answerOptions.sortedBy { it.sortOrder })
        // Next starts enabled only if the answers as loaded already pass the adapter's check, as
        // for a question answered before.
        binding.nextButton.isEnabled = adapter.isAnswersValid
    }

    private fun onNextClick() {
        val question = question ?: return
        // Every option is sent with its checked state, not only the checked ones.
        presenter.saveAnswers(question, adapter.items)
    }

    /**
     * The adapter has already changed the answer; Next is enabled while the answers are valid.
     */
    override fun onItemClick(item: SurveyAnswerOption?) {
        binding.nextButton.isEnabled = adapter.isAnswersValid
    }

    override fun onDateClick(date: Date, onDateSelected: (Calendar) -> Unit) {
        // The picker opens on the answer's current date.
        val calendar = Calendar.getInstance().apply { time = date }
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                onDateSelected(calendar)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    override fun showSurveyResults(surveyInfo: SurveyQuestionsInfoEntity) {
        // Swaps the main fragment for the results of this survey.
        replaceMainFragment(SurveyResultsFragment.newInstance(surveyInfo))
    }

    companion object {
        private const val SURVEY_ID_EXTRA = "SURVEY_ID_EXTRA"
    }
}
