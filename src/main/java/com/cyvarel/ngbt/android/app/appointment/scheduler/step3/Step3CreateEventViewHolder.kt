/*
 * Binds step 3's layout by filling the consultant and time spinners, writing details-block lines
 * and toggling the description block. It also forwards spinner selections to the fragment view.
 * One listener object is attached to both spinners at construction, dispatches by spinner id and
 * casts the selected item to ConsultantEntity or TimeSlotEntity. Details lines are addressed by
 * the LINE_* indices and built from HTML string resources that take a color hex and a value.
 * Callers change lines first and then call refreshDetailsBlock so the block redraws.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.step3

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.appointment.scheduler.base.BaseCreateEventViewHolder
import com.cyvarel.ngbt.android.app.databinding.FragmentStep3CreateEventBinding
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.CommunicationType
import com.cyvarel.ngbt.android.app.network.entity.appointment.TimeSlotEntity
import com.cyvarel.ngbt.android.app.utils.AppUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.comparators.DateComparator
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.utils.formatters.AvailableTimeFormatter
import com.cyvarel.ngbt.android.app.utils.formatters.ConsultantNameFormatter
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerBlockSelectionChangedListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem
import java.util.Date

class Step3CreateEventViewHolder(
    private val binding: FragmentStep3CreateEventBinding,
    private val fragmentView: Step3CreateEventView
): BaseCreateEventViewHolder(binding.root.context) {

    /**
     * Line indices inside detailsBlock; the fragment also uses them to show or hide lines.
     */
    companion object {
        const val LINE_DATE = 0
        const val LINE_CLASS_TYPE = 1
        const val LINE_LEVEL = 2
        const val LINE_SPOTS = 3
        const val LINE_PHONE = 4
    }

    private val consultantNameFormatter = ConsultantNameFormatter()
    private val availableTimeFormatter = AvailableTimeFormatter(context)
    private val dateComparator = DateComparator()

    /**
     * Selections from views with any other id are ignored.
     */
    private var selectionChangedListener = object: SpinnerBlockSelectionChangedListener{
        override fun onItemSelected(parent: View, spinnerItem: SpinnerItem<*>) {
            when (getSpinnerId(parent)) {
                R.id.consultantSpinnerBlock -> {
                    fragmentView.onConsultantChanged(spinnerItem as ConsultantEntity)
                }
                R.id.timeSpinnerBlock -> {
                    fragmentView.onAvailableTimeChanged(spinnerItem as TimeSlotEntity)
                }
            }
        }
    }

    /**
     * Runs after selectionChangedListener is initialized because Kotlin runs property initializers
     * and init blocks in declaration order; moving this block above that property would attach a
     * null listener.
     */
    init {
        setSpinnersSelectionListener()
    }

    override fun setTitle(@StringRes resId: Int){
        setTitle(binding.title, resId)
    }

    /**
     * A null comparator keeps consultants in the order given, and the current consultant's id is
     * passed as the default selection.
     */
    fun updateConsultantSpinner(consultantList: List<ConsultantEntity>, selectedConsultant: ConsultantEntity?){
        binding.consultantSpinnerBlock.spinner.update(
            consultantList,
            comparator = null,
            formatter = consultantNameFormatter,
            defItemId = selectedConsultant?.itemId
        )
    }

    /**
     * Unlike consultants, time slots are ordered by dateComparator.
     */
    fun updateAvailableTimeSpinner(timeSlots: Set<TimeSlotEntity>, defaultSlotId: String?){
        binding.timeSpinnerBlock.spinner.update(
            timeSlots,
            comparator = dateComparator,
            formatter = availableTimeFormatter,
            defItemId = defaultSlotId
        )
    }

    /**
     * The date is shown in the weekday, month and day pattern.
     */
    fun setDetailsLineDate(date: Date){
        DateFormatUtils.formatDate(context, DatePatternType.WEEKDAY_MONTH_DAY, date).let {
            setDetailsLine(
                LINE_DATE,
                resId = R.string.appointment_step3_details_date,
                colorHex = blackColorHex,
                value = it
            )
        }
    }

    fun setDetailsLineClassType(type: String){
        setDetailsLine(
            LINE_CLASS_TYPE,
            resId = R.string.appointment_step3_details_class_type,
            colorHex = blackColorHex,
            value = type
        )
    }

    fun setDetailsLinePhone(phoneNumber: String){
        setDetailsLine(
            LINE_PHONE,
            resId = R.string.appointment_step3_create_event_details_phone,
            colorHex = blackColorHex,
            value = phoneNumber
        )
    }

    /**
     * This sets the block's icon and caption rather than a numbered line: a phone icon and label
     * for phone calls, otherwise a video icon and label.
     */
    fun setDetailsCommunicationType(type: CommunicationType){
        if(type.isPhoneCall()){
            fillDetailsBlock(R.drawable.ic_phone_call, R.string.phone_call)
        }else{
            fillDetailsBlock(R.drawable.ic_video, R.string.video_chat)
        }
    }

    /**
     * Uses the join color instead of black, so availability stands out from the other lines.
     */
    fun setDetailsLineSpots(spotsAvailability: String){
        setDetailsLine(
            LINE_SPOTS,
            resId = R.string.appointment_step3_join_class_details_available_spots,
            colorHex = joinColorHex,
            value = spotsAvailability
        )
    }

    /**
     * GONE removes a hidden line from layout instead of leaving blank space.
     */
    fun setDetailsBlockLineVisibility(line: Int, isVisible: Boolean){
        binding.detailsBlock.setVisibility(line, if(isVisible) View.VISIBLE else View.GONE)
    }

    fun setDescriptionBlockVisibility(isVisible: Boolean){
        binding.descriptionBlock.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    fun setDescription(description: String){
        binding.descriptionBlock.setDescription(description).refresh()
    }

    fun refreshDetailsBlock(){
        binding.detailsBlock.refresh()
    }

    private fun fillDetailsBlock(
        @DrawableRes iconResId: Int,
        @StringRes titleResId: Int
    ) {
        binding.detailsBlock.setDrawableTop(iconResId)
        binding.detailsBlock.setImageTxt(titleResId)
    }

    /**
     * The string resource receives colorHex and value as its two format arguments, and the result
     * is parsed as HTML so the color markup renders.
     */
    private fun setDetailsLine(
        line: Int,
        @StringRes resId: Int,
        colorHex: String,
        value: String?
    ) {
        binding.detailsBlock.setLineTxt(
            line,
            StringUtils.fromHtml(
                context.getString(resId, colorHex, value)
            )
        )
    }

    /**
     * Read from resources on each access instead of being cached.
     */
    private val joinColorHex: String
        get() = AppUtils.getHexColorString(context, R.color.join_text)

    private fun setSpinnersSelectionListener(){
        binding.consultantSpinnerBlock.spinner.setSelectionChangedListener(selectionChangedListener)
        binding.timeSpinnerBlock.spinner.setSelectionChangedListener(selectionChangedListener)
    }
}
