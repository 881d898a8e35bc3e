package com.cyvarel.ngbt.android.app.healthbackground.adapter

import java.util.Calendar
import java.util.Date

/**
 * Hears the answers that need the screen: an answer with a prompt was checked, or a date answer
 * asks for a date (chosen from [date], the one shown, handed back through onDateSelected).
 */
interface AnswersItemClickListener {
    fun onItemWithPromptClick(promptMessage: String)
    /**
     * The answer changes only when onDateSelected is called; a null date means none was chosen
     * yet.
     */
    fun onDateClick(date: Date?, onDateSelected: (Calendar) -> Unit)
}
