package com.cyvarel.ngbt.android.app.healthbackground.adapter.holder.child

import com.cyvarel.ngbt.android.app.databinding.ItemAnswerDatePickerBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.healthbackground.adapter.AnswersItemClickListener
import com.cyvarel.ngbt.android.app.healthbackground.model.AnswerItemViewModel
import com.cyvarel.ngbt.android.app.utils.date.DateFormatHelper
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import java.text.ParseException
import java.util.Date

/**
 * A date answer. The date is kept in the answer's custom input in the API's day format; until one
 * is chosen the row shows the answer's title.
 */
class AnswerDatePickerItemViewHolder(
    private val binding: ItemAnswerDatePickerBinding,
    private val itemClickListener: AnswersItemClickListener?
) : BaseAnswerItemViewHolder(binding.root) {

    /**
     * Used only for display; the stored text stays in the API's day format.
     */
    private val dateFormatHelper = DateFormatHelper(context, DatePatternType.NUMERIC_MONTH_DAY_YEAR)

    init {
        binding.dateText.setOnSingleClickListener {
            itemClickListener?.onDateClick(getDate()) { calendar ->
                model.customInput = DateUtils.dayDateFormat.format(calendar.time)
                // Picking a date clears the row's error at once, without a new validation pass.
                model.isValid = true
                bindDate()
            }
        }
    }

    override fun bind(itemModel: AnswerItemViewModel) {
        super.bind(itemModel)
        bindDate()
    }

    private fun bindDate() {
        binding.dateText.text = dateFormatHelper.format(getDate()) ?: model.title
    }

    /**
     * Null while no date was chosen or the saved text is not a day.
     */
    private fun getDate(): Date? =
        try {
            // Empty input is skipped before parsing, so having no date gives null without an
            // exception.
            model.customInput.takeIf { it.isNotEmpty() }?.let { DateUtils.dayDateFormat.parse(it) }
        } catch (e: ParseException) {
            null
        }
}
