/*
 * Renders one package appointment row: the action button allowed for its appointment type and
 * availability, and the remaining-visits or unlimited text. Click listeners are attached once in
 * init and read `model` only when tapped, so they act on the most recently bound item. Each bind
 * hides every optional view first and then shows only what the current entity needs, so a reused
 * holder keeps none of the previous row's buttons or texts. The visits text is built by choosing a
 * plural resource, an optional weekly-period suffix and an optional consultant-role part, and is
 * then coloured with spans.
 */
package com.cyvarel.ngbt.android.app.patientpackage.adapter.holder.child

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ItemPackageBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.AppointmentFormatType
import com.cyvarel.ngbt.android.app.network.entity.AppointmentType
import com.cyvarel.ngbt.android.app.network.entity.PackageAppointmentEntity
import com.cyvarel.ngbt.android.app.network.entity.RoleType
import com.cyvarel.ngbt.android.app.network.entity.appointment.ClassType
import com.cyvarel.ngbt.android.app.patientpackage.adapter.PackageListItemClickListener
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageItemViewModel
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils

/**
 * Child holder for package list rows; all user actions are forwarded to the optional listener, so
 * a null listener makes every button a no-op.
 */
class PackageItemViewHolder(
    private val binding: ItemPackageBinding,
    private val itemClickListener: PackageListItemClickListener?,
) : BaseChildPackageViewHolder(binding.rootView) {

    companion object {
        /**
         * Passed as the quantity to getQuantityString so the plural form for more than one
         * consultant is chosen; the number itself is not shown.
         */
        const val MULTIPLE_CONSULTANT_VALUE = 2
    }

    init {
        // Listeners are set here once per holder, not per bind, so each lambda reads `model` at
        // click time rather than capturing it.
        binding.buttonBrowse.setOnSingleClickListener {
            itemClickListener?.onBrowseClick()
        }

        binding.buttonSchedule.setOnSingleClickListener {
            // Only the schedule action receives the model, so the listener can tell which package
            // entry was tapped.
            itemClickListener?.onScheduleClick(model)
        }

        binding.buttonQuestion.setOnSingleClickListener {
            itemClickListener?.onNewQuestionClick()
        }

        binding.registerButton.setOnSingleClickListener {
            itemClickListener?.onRegisterClick()
        }

        // The view is passed on so the listener can anchor its explanation to the tapped link.
        binding.whyUnavailable.setOnSingleClickListener { view ->
            model.packageAppointmentEntity?.let {
                // Forwards the click only when the entity carries an unavailable reason; a null
                // entity or a null unavailableType means the tap does nothing.
                if (it.unavailableType != null) {
                    itemClickListener?.onUnderlinedViewClick(view, model)
                }
            }
        }
    }

    /**
     * super.bind runs first because the steps below read `model`, not the itemModel parameter.
     */
    override fun bind(itemModel: PackageItemViewModel) {
        super.bind(itemModel)

        // With no package entity both steps are skipped, and the option and info views are not
        // reset for this item.
        model.packageAppointmentEntity?.let {
            bindUserOptions(it)
            bindPackageInfo(it)
        }
    }

    //region init
    private fun initVisitsInfoTextClickListener(entity: PackageAppointmentEntity) {
        // Called only from configureConsultantRoleString when the entity has multiple roles, so
        // the underlined role text becomes tappable; an empty or null roles list leaves no
        // listener attached.
        with(binding) {
            if (entity.consultantRolesList?.isNotEmpty() == true) {
                visitsInfo.setOnClickListener { view ->
                    itemClickListener?.onUnderlinedViewClick(view, model)
                }
            }
        }
    }
    //endregion

    //region user options
    private fun bindUserOptions(entity: PackageAppointmentEntity) {
        // Hide all controls before further steps
        hideAllUserOptions()

        // An unavailable entity shows only the unavailable marker and the 'why' link; no action
        // button is shown, whatever its type.
        if (!entity.isAvailableByType) {
            binding.unavailableView.visibility = View.VISIBLE
            binding.whyUnavailable.visibility = View.VISIBLE
        } else {
            // When the entity is available, at most one action button is made visible, chosen by
            // appointment type; types not listed here show none.
            when (entity.appointmentType) {
                AppointmentType.ConsultantQuestions,
                AppointmentType.PublicOtherConsultantQuestions,
                AppointmentType.PublicNutritionSpecialistQuestions,
                AppointmentType.PrivateOtherConsultantQuestions,
                AppointmentType.PrivateNutritionSpecialistQuestions,
                AppointmentType.PublicFitnessConsultantQuestions,
                AppointmentType.PrivateFitnessConsultantQuestions -> {
                    binding.buttonQuestion.visibility = View.VISIBLE
                }

                AppointmentType.VideoLibrary -> {
                    binding.buttonBrowse.visibility = View.VISIBLE
                }

                AppointmentType.NutritionGroupClasses,
                AppointmentType.FitnessGroupClasses,
                AppointmentType.OtherGroupClasses,
                AppointmentType.NutritionSupportGroup,
                AppointmentType.FitnessSupportGroup,
                AppointmentType.AdditionalOtherGroupClass,
                AppointmentType.AdditionalFitnessGroupClass,
                AppointmentType.AdditionalFitnessSupportGroup,
                AppointmentType.AdditionalNutritionGroupClass,
                AppointmentType.AdditionalNutritionSupportGroup,
                AppointmentType.AdditionalOtherSupportGroup,
                AppointmentType.OtherSupportGroup -> {
                    // group appointment types are available with 'Register' button
                    binding.registerButton.visibility = View.VISIBLE
                }

                AppointmentType.NutritionistAppointment,
                AppointmentType.NutritionistPreProcedure,
                AppointmentType.FitnessInstructorAppointment,
                AppointmentType.FitnessAdditionalAppointment,
                AppointmentType.NutritionAdditionalAppointment,
                AppointmentType.OtherConsultantAppointment,
                AppointmentType.OtherAdditionalAppointment -> {
                    // Display schedule button only if entity is available
                    binding.buttonSchedule.visibility = View.VISIBLE
                }

                // Listed on its own but handled the same way as the other individual appointment
                // types: only the schedule button is shown.
                AppointmentType.NutritionistPostProcedure -> {
                    binding.buttonSchedule.visibility = View.VISIBLE
                }

                else -> { }
            }
        }
    }

    /**
     * Resets all six option views to GONE so bindUserOptions only has to turn on the ones that
     * apply.
     */
    private fun hideAllUserOptions() {
        binding.buttonSchedule.visibility = View.GONE
        binding.unavailableView.visibility = View.GONE
        binding.whyUnavailable.visibility = View.GONE
        binding.registerButton.visibility = View.GONE
        binding.buttonQuestion.visibility = View.GONE
        binding.buttonBrowse.visibility = View.GONE
    }
    //endregion

    //region package information
    private fun bindPackageInfo(entity: PackageAppointmentEntity) {
        // All four info views start hidden; each branch below shows either the unlimited text or
        // the three visit views, never both.
        binding.visitsLeft.visibility = View.GONE
        binding.visitType.visibility = View.GONE
        binding.visitsInfo.visibility = View.GONE
        binding.unlimInfo.visibility = View.GONE

        when (entity.appointmentType) {

            // Configuration of unlimited info when no visits info available
            AppointmentType.ConsultantQuestions,
            AppointmentType.PublicOtherConsultantQuestions,
            AppointmentType.PublicNutritionSpecialistQuestions,
            AppointmentType.PrivateOtherConsultantQuestions,
            AppointmentType.PrivateNutritionSpecialistQuestions,
            AppointmentType.PublicFitnessConsultantQuestions,
            AppointmentType.PrivateFitnessConsultantQuestions -> {
                // Question types have no visit count, so only the unlimited consulting text is
                // shown.
                showUnlimInfo(R.string.text_unlim_consulting)
            }

            AppointmentType.VideoLibrary -> {
                showUnlimInfo(R.string.text_unlim_video_lib)
            }

            // Configuration of package for group appointments
            AppointmentType.NutritionGroupClasses,
            AppointmentType.FitnessGroupClasses,
            AppointmentType.OtherGroupClasses,
            AppointmentType.NutritionSupportGroup,
            AppointmentType.FitnessSupportGroup,
            AppointmentType.AdditionalOtherGroupClass,
            AppointmentType.AdditionalFitnessGroupClass,
            AppointmentType.AdditionalFitnessSupportGroup,
            AppointmentType.AdditionalNutritionGroupClass,
            AppointmentType.AdditionalNutritionSupportGroup,
            AppointmentType.AdditionalOtherSupportGroup,
            AppointmentType.OtherSupportGroup -> {
                // Display 'Unlimited' info for unlimited packages
                if (entity.isUnlimited)
                    // Unlimited group packages show a fixed text instead of counts; limited ones
                    // go through showVisitInfo like individual appointments.
                    showUnlimInfo(R.string.text_unlim_group_class)
                else
                    showVisitInfo(entity)
            }

            // Configuration of other default appointment types
            AppointmentType.NutritionistAppointment,
            AppointmentType.NutritionistPreProcedure,
            AppointmentType.FitnessInstructorAppointment,
            AppointmentType.FitnessAdditionalAppointment,
            AppointmentType.NutritionAdditionalAppointment,
            AppointmentType.OtherConsultantAppointment,
            AppointmentType.OtherAdditionalAppointment,
            AppointmentType.NutritionistPostProcedure
            -> {
                // Individual appointment types always show visit counts, even when the package is
                // unlimited; showVisitInfo then leaves out the period suffix.
                showVisitInfo(entity)
            }

            else -> {}
        }
    }

    /**
     * Besides returning the role text, this sets whether visitsInfo is clickable, so it must run
     * before the text is shown. Multiple roles give a generic plural label; a single role gives
     * the concrete role name.
     */
    private fun getConsultantRole(entity: PackageAppointmentEntity): String {
        if (entity.isMultipleRoles) {
            binding.visitsInfo.isClickable = true
            return context.resources.getQuantityString(R.plurals.other_consultants, MULTIPLE_CONSULTANT_VALUE)
        } else {
            binding.visitsInfo.isClickable = false
            return getConsultantRoleString(entity)
        }
    }

    /**
     * Takes a string resource ID, not text, and shows unlimInfo with it.
     */
    private fun showUnlimInfo(@StringRes message: Int) {
        with(binding.unlimInfo) {
            visibility = View.VISIBLE
            setText(message)
        }
    }

    /**
     * Chooses the format passed to setVisitInfoFormat; 0 means 'no period suffix'. Individual
     * unlimited appointments and unknown format types get 0, while limited individual, support and
     * group types get the visits_info_pre template.
     */
    private fun showVisitInfo(entity: PackageAppointmentEntity) {
        with(binding) {
            visitsLeft.visibility = View.VISIBLE
            visitType.visibility = View.VISIBLE
            visitsInfo.visibility = View.VISIBLE

            when (entity.appointmentType.formatType) {
                AppointmentFormatType.INDIVIDUAL -> {
                    // If appointments uses 'unlim' field of package_entity, then (N)/week is omitted
                    if (entity.isUnlimited) {
                        setVisitInfoFormat(entity, 0)
                    } else {
                        setVisitInfoFormat(entity, R.string.visits_info_pre)
                    }
                }
                AppointmentFormatType.SUPPORT,
                AppointmentFormatType.GROUP -> {
                    setVisitInfoFormat(entity, R.string.visits_info_pre)
                }
                else -> {
                    setVisitInfoFormat(entity, 0)
                }
            }
        }
    }

    /**
     * Builds the visitsInfo text. It also fills visitsLeft and visitType first, so all three info
     * views are updated together.
     */
    private fun setVisitInfoFormat(entity: PackageAppointmentEntity, format: Int) {
        setVisitLeft(entity.visitsLeft)
        setVisitType(entity)

        val visits: Int = entity.visitsPerPeriod
        val duration: Int = entity.durationType.mins
        val period: Int = entity.recurrencePeriodInWeeks

        val appointmentType = entity.appointmentType

        // The plural resource names the unit of a visit: classes, groups, training sessions, or
        // plain appointments for every other type.
        val visitsRes: Int =
            when (appointmentType) {
                AppointmentType.NutritionGroupClasses,
                AppointmentType.FitnessGroupClasses,
                AppointmentType.OtherGroupClasses,
                AppointmentType.AdditionalOtherGroupClass,
                AppointmentType.AdditionalFitnessGroupClass,
                AppointmentType.AdditionalNutritionGroupClass -> R.plurals.visits_class

                AppointmentType.NutritionSupportGroup,
                AppointmentType.AdditionalNutritionSupportGroup,
                AppointmentType.AdditionalOtherSupportGroup,
                AppointmentType.OtherSupportGroup -> R.plurals.groups

                AppointmentType.FitnessSupportGroup,
                AppointmentType.AdditionalFitnessSupportGroup -> R.plurals.training_sessions

                else -> R.plurals.visits_time_appointment
            }

        // The plural quantity is at least 1, so 0 or negative visits still pick the singular form
        // while the real value is still passed as the format argument.
        val visitValue = if (visits <= 1) {
            1
        } else {
            visits
        }

        // The same plural gets visits and duration as format arguments. For example visits=3 and a
        // 60-minute duration call getQuantityString(res, 3, 3, 60).
        var visitsInfoValue: String = context.resources.getQuantityString(visitsRes, visitValue, visits, duration)

        // Cases are checked in order: additional packages always use the consultant-role text and
        // ignore format and period; otherwise a non-zero format adds the period only when period >
        // 0; everything else is the plain text in the hint colour.
        val spannableStringResult = when {
            model.isAdditional -> {
                getSpannableStringWithConsultantRole(entity, visitsInfoValue)
            }
            format != 0 -> {
                if (period > 0) {
                    // visitsInfoValue is reassigned here, so the single-time branch below also
                    // uses the text with the period added.
                    visitsInfoValue = context.getString(
                        format,
                        visitsInfoValue,
                        DateFormatUtils.getPeriodString(context, period)
                    )
                    getSpannableString(visitsInfoValue)
                } else
                    getSpannableString(visitsInfoValue)
            }
            else -> {
                getSpannableString(visitsInfoValue)
            }
        }

        // A single-time appointment replaces whatever was built above, including any underlined
        // role span. For example visits=1 with visits_time_appointment shows "1 " followed by
        // visitsInfoValue in the hint colour.
        val spannableString: SpannableString =
            when {
                isSingleTimeAppointment(visits, visitsRes)
                -> getSpannableString("$visits $visitsInfoValue")
                else -> {
                    spannableStringResult
                }
            }
        binding.visitsInfo.text = spannableString
    }

    /**
     * Writes the count through the decimal format string; zero or negative counts hide the view,
     * although its text is still set.
     */
    private fun setVisitLeft(left: Int) {
        with(binding.visitsLeft) {
            text = this@PackageItemViewHolder.context.getString(R.string.string_format_decimal, left)
            // If user has no available visits - then text view should be hidden
            visibility = if (left <= 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * The label next to the remaining count is picked by appointment type; pre- and post-procedure
     * visits get their own plurals.
     */
    private fun setVisitType(entity: PackageAppointmentEntity) {
        val subStringId =
            when (entity.appointmentType) {

                AppointmentType.NutritionistPreProcedure -> R.plurals.pre_procedure_visits

                AppointmentType.NutritionistPostProcedure -> R.plurals.post_procedure_visits

                AppointmentType.NutritionGroupClasses,
                AppointmentType.FitnessGroupClasses,
                AppointmentType.OtherGroupClasses,
                AppointmentType.AdditionalOtherGroupClass,
                AppointmentType.AdditionalFitnessGroupClass,
                AppointmentType.AdditionalNutritionGroupClass -> R.plurals.available_classes

                AppointmentType.NutritionSupportGroup,
                AppointmentType.AdditionalNutritionSupportGroup,
                AppointmentType.AdditionalOtherSupportGroup,
                AppointmentType.OtherSupportGroup
                -> R.plurals.available_groups

                AppointmentType.FitnessSupportGroup,
                AppointmentType.AdditionalFitnessSupportGroup
                -> R.plurals.available_training_sessions

                else -> R.plurals.available_appointments
            }

        // The visitsLeft value only picks the plural form; no format arguments are passed, so the
        // count itself is shown by visitsLeft, not here.
        binding.visitType.text = context.resources.getQuantityString(subStringId, entity.visitsLeft)
    }

    /**
     * Gives a fixed role name for the core nutritionist, fitness and other-consultant types and
     * passes every other type to getConsultantRoleType.
     */
    private fun getConsultantRoleString(entity: PackageAppointmentEntity) =
        when (entity.appointmentType) {
            AppointmentType.NutritionistAppointment,
            AppointmentType.NutritionistPreProcedure,
            AppointmentType.NutritionistPostProcedure ->
                RoleType.Nutritionist.getUiName(context)
            AppointmentType.FitnessInstructorAppointment ->
                RoleType.Fitness.getUiName(context)
            AppointmentType.OtherConsultantAppointment ->
                RoleType.OtherConsultant.getUiName(context)
            else -> getConsultantRoleType(entity)
        }

    /**
     * Additional types map to their discipline's role name. Anything else uses the first entry of
     * consultantRolesList, or the other-consultant name when the list is null or empty.
     */
    private fun getConsultantRoleType(entity: PackageAppointmentEntity) =
        when (entity.appointmentType) {
            AppointmentType.NutritionAdditionalAppointment,
            AppointmentType.AdditionalNutritionGroupClass,
            AppointmentType.AdditionalNutritionSupportGroup ->
                RoleType.Nutritionist.getUiName(context)
            AppointmentType.FitnessAdditionalAppointment,
            AppointmentType.AdditionalFitnessGroupClass,
            AppointmentType.AdditionalFitnessSupportGroup ->
                RoleType.Fitness.getUiName(context)
            else -> entity.consultantRolesList?.firstOrNull() ?: RoleType.OtherConsultant.getUiName(context)
        }

    /**
     * Used only for additional packages. Individual types join the quantity and role through
     * visits_info_with, and OTHER-class group types put the role into the type's own string. All
     * other types show just their type string, so quantityValue is not used for them.
     */
    private fun getSpannableStringWithConsultantRole(
        entity: PackageAppointmentEntity,
        quantityValue: String
    ): SpannableString {
        // Called before the branch so that visitsInfo's clickability is set even when the role
        // text ends up unused.
        val consultantRole = getConsultantRole(entity)

        return when (entity.appointmentType.formatType) {
            AppointmentFormatType.INDIVIDUAL -> {
                val visitsInfoValue = context.getString(R.string.visits_info_with, quantityValue, consultantRole)

                configureConsultantRoleString(entity, visitsInfoValue, consultantRole)
            }
            else -> {
                if (entity.appointmentType.classType == ClassType.OTHER) {
                    val visitsInfoValue = context.getString(entity.appointmentType.stringId, consultantRole)

                    configureConsultantRoleString(entity, visitsInfoValue, consultantRole)
                } else {
                    getSpannableString(context.getString(entity.appointmentType.stringId))
                }
            }
        }
    }

    /**
     * With multiple roles, the trailing role text is underlined and link-coloured and made
     * tappable; with a single role the whole text gets the plain hint colour.
     */
    private fun configureConsultantRoleString(
        entity: PackageAppointmentEntity,
        visitsInfoValue: String,
        consultantRole: String
    ): SpannableString {
        return if (entity.isMultipleRoles) {
            // The span covers the last consultantRole.length characters, which matches the role
            // only when the template ends with it. For example a 30-character text with a
            // 17-character role is styled from 13 to 30.
            val startSpan = visitsInfoValue.length - consultantRole.length

            val color = ContextCompat.getColor(context, R.color.link_text)

            // Attaches the visitsInfo click listener only in this multiple-roles branch.
            initVisitsInfoTextClickListener(entity)

            SpannableString(visitsInfoValue).apply {
                setSpan(
                    UnderlineSpan(),
                    startSpan,
                    visitsInfoValue.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(color),
                    startSpan,
                    visitsInfoValue.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            getSpannableString(visitsInfoValue)
        }
    }

    /**
     * Colours the whole text in the hint colour. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from
     * spreading to text inserted at its edges.
     */
    private fun getSpannableString(visitsInfoValue: String): SpannableString {
        val color = ContextCompat.getColor(context, R.color.hint)

        return SpannableString(visitsInfoValue).apply {
            setSpan(
                ForegroundColorSpan(color),
                0,
                visitsInfoValue.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * True only for the generic appointment plural with exactly one visit; class, group and
     * training-session plurals never count as single-time.
     */
    private fun isSingleTimeAppointment(visits: Int, visitsRes: Int) =
        visitsRes == R.plurals.visits_time_appointment && visits == 1
    //endregion
}
