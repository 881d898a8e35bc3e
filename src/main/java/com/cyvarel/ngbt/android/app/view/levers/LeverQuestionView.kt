package com.cyvarel.ngbt.android.app.view.levers

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverQuestionEntity

/**
 * Subclasses supply the button layout, the button container and the question text view.
 * initQuestion builds one button per answer, and clicks copy the buttons' checked states back into
 * the question entity.
 */
abstract class LeverQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Receives the same question object after each click, with its answers' isChecked values
     * already updated from the buttons.
     */
    var answersChangeListener: ((LeverQuestionEntity) -> Unit)? = null
    protected var question: LeverQuestionEntity? = null

    protected abstract val buttonLayoutRes: Int
    protected abstract fun getButtonsGroup(): ViewGroup
    protected abstract fun getLeverQuestionText(): TextView

    open fun initQuestion(question: LeverQuestionEntity) {
        this.question = question
        getLeverQuestionText().text = question.name

        // Clearing first lets initQuestion be called again without duplicating buttons.
        getButtonsGroup().removeAllViews()
        // Buttons appear in ascending order, e.g. orders 3, 1, 2 give buttons for 1, 2, 3. The
        // answers list itself keeps its original order.
        question.answers.sortedBy { it.order }.forEach {
            val buttonView = LayoutInflater.from(context).inflate(buttonLayoutRes, getButtonsGroup(), false)
            (buttonView as? TextView)?.text = it.name
            // Each button keeps its answer's option id so clicks can be mapped back
            buttonView.tag = it.optionId
            // A click on any button re-reads every button, not just the clicked one.
            buttonView.setOnClickListener {
                onAnswerButtonClicked()
            }
            getButtonsGroup().addView(buttonView)
            (buttonView as? Checkable)?.isChecked = it.isChecked
        }
    }

    fun setQuestionTextSize(textSize: Float) {
        // The size is taken as raw pixels, not sp.
        getLeverQuestionText().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setQuestionTextColor(textColor: Int) {
        getLeverQuestionText().setTextColor(textColor)
    }

    /**
     * A non-Checkable button leaves its answer unchecked. A child whose tag is not an Int makes
     * the cast throw.
     */
    protected open fun onAnswerButtonClicked() {
        val buttonsGroup = getButtonsGroup()
        val childCount = buttonsGroup.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val buttonView = buttonsGroup.getChildAt(i)
                val answerKey = buttonView.tag as Int

                question?.answers?.firstOrNull {
                    it.optionId == answerKey
                }?.also { leverAnswerEntity ->
                    leverAnswerEntity.isChecked = (buttonView as? Checkable)?.isChecked == true
                }
            }
        }

        // Fires even when no state changed, and never before initQuestion has set question.
        question?.let { answersChangeListener?.invoke(it) }
    }
}
