/*
 * Provides a titled text input with a counter showing how many characters remain under a maximum
 * length. The label, line count, length limit and multiline mode are read once from the
 * GoalCreationView styleable attributes during construction. Callers read the trimmed text through
 * value, set text with setValue, and can add their own text watchers alongside the internal
 * counter watcher.
 */
package com.cyvarel.ngbt.android.app.view.goals

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ViewGoalCreationTextInputBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes
import com.cyvarel.ngbt.android.app.utils.SimpleTextWatcher

class GoalCreationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewGoalCreationTextInputBinding.inflate(inflater(), this)

    private var maxLength = 0
    private var isTextMultiline = false

    init {
        initAttributes(attrs)
    }

    /**
     * Leading and trailing whitespace is trimmed, so the returned length can be shorter than the
     * counter implies.
     */
    val value: String
        get() = binding.input.text.toString().trim()

    fun setValue(text: CharSequence?) = binding.input.setText(text)

    fun setInputChangeListener(textWatcher: TextWatcher) {
        binding.input.addTextChangedListener(textWatcher)
    }

    /**
     * The indices are positions in the GoalCreationView styleable array: 2 is the max length, 3
     * the multiline flag, 1 the line count and 0 the label resource. Both fields are set before
     * initTextInput is called, because that method and its watcher read them.
     */
    private fun initAttributes(attrs: AttributeSet?) =
        context.obtainStyledAttributes(attrs, R.styleable.GoalCreationView) {
            maxLength = getInt(2, 0)
            isTextMultiline = getBoolean(3, false)
            val linesCount = getInt(1, 0)
            initTextInput(linesCount, maxLength)

            val labelResource = getResourceId(0, 0)
            initLabel(labelResource)
        }

    private fun initTextInput(linesCount: Int, maxLength: Int) {
        initCounter(maxLength)
        isTextMultiline()
        binding.input.apply {
            maxLines = linesCount
            setLines(linesCount)
            // LengthFilter stops input beyond maxLength, which keeps the remaining count from
            // going below zero while typing.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(text: Editable?) {
                    text?.let { updateCount(it.length) }
                }
            })
        }
    }

    /**
     * With maxLength 100 and 30 characters entered, the counter shows 70. It counts the untrimmed
     * text.
     */
    private fun updateCount(symbolsWrittenCount: Int) {
        val remaining = maxLength - symbolsWrittenCount
        binding.counter.text = remaining.toString()
    }

    private fun initCounter(maxLength: Int) {
        binding.counter.text = maxLength.toString()
    }

    private fun initLabel(labelResource: Int) {
        binding.title.text = context.getString(labelResource)
    }

    /**
     * Switches to multiline text only when the flag is true; otherwise the input type is left
     * unchanged.
     */
    private fun isTextMultiline() {
        if (isTextMultiline) {
            binding.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
    }
}
