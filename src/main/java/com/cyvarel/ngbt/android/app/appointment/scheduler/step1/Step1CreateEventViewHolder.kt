/*
 * Drives the first step of an event-creation form made of two switch blocks (class type and
 * communication type), two spinners (speciality and duration) and a phone field, and passes each
 * user choice to Step1CreateEventView. The constructor looks up the switch blocks, builds the
 * formatters, attaches one shared listener per widget kind, gives each switch its object list, and
 * only then initializes the toggle buttons. After that, the view pushes data back in through the
 * update, state and visibility methods.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.step1

import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.appointment.scheduler.base.BaseCreateEventViewHolder
import com.cyvarel.ngbt.android.app.databinding.FragmentStep1CreateEventBinding
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.network.entity.Country
import com.cyvarel.ngbt.android.app.network.entity.DurationType
import com.cyvarel.ngbt.android.app.network.entity.appointment.ClassType
import com.cyvarel.ngbt.android.app.network.entity.appointment.CommunicationType
import com.cyvarel.ngbt.android.app.utils.PhoneUtils
import com.cyvarel.ngbt.android.app.utils.formatters.ConsultantRoleNameFormatter
import com.cyvarel.ngbt.android.app.utils.formatters.CountryCodeFormatter
import com.cyvarel.ngbt.android.app.utils.formatters.DurationTypeFormatter
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerBlockSelectionChangedListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem
import com.cyvarel.ngbt.android.app.view.swch.SwitchBlock

/**
 * [BaseCreateEventViewHolder] implementation for [Step1CreateEventView]
 */
class Step1CreateEventViewHolder(private val binding: FragmentStep1CreateEventBinding,
                                 private val fragmentView: Step1CreateEventView)
    : BaseCreateEventViewHolder(binding.root.context) {

    /**
     * The switch blocks are looked up by id rather than read from the binding, and `!!` makes
     * construction throw if the layout lacks either id.
     */
    private val switchBlockType: SwitchBlock
    private val switchBlockCommunication: SwitchBlock
    private val durationTypeFormatter: DurationTypeFormatter
    private val countryCodeFormatter: CountryCodeFormatter
    private val consultantRoleNameFormatter: ConsultantRoleNameFormatter

    /**
     * Both switch blocks share this lambda, which picks the callback by view id and casts the
     * checked object to that switch's type, so a switch holding other objects would throw
     * ClassCastException; unknown ids are ignored.
     */
    private val switchSelectionChangedListener = { switchBlock: SwitchBlock, _: Int ->
        val checkedObject = switchBlock.checkedObject

        when(switchBlock.id) {
            R.id.switchBlockType            -> fragmentView.onClassTypeChanged             ( checkedObject as ClassType         )
            R.id.switchBlockCommunication   -> fragmentView.onCommunicationTypeChanged     ( checkedObject as CommunicationType )
        }
    }

    /**
     * One listener serves both spinners and dispatches on the spinner id, so a new spinner needs
     * both a branch here and a registration in setSpinnersSelectionListener.
     */
    private val spinnerSelectionChangedListener = object : SpinnerBlockSelectionChangedListener {
        override fun onItemSelected(spinnerBlock: View, item: SpinnerItem<*>) {
            when (spinnerBlock.getSpinnerId()) {
                R.id.specialitySpinnerBlock -> fragmentView.onConsultantRoleChanged( item as ConsultantEntity )
                R.id.durationSpinnerBlock   -> fragmentView.onDurationTypeChanged  ( item as DurationType     )
            }
        }
    }

    /**
     * Listeners are attached before the associated objects and toggle buttons are set up, so any
     * selection event fired during that setup already reaches fragmentView.
     */
    init {
        switchBlockType         = binding.root.findViewById(R.id.switchBlockType)!!
        switchBlockCommunication= binding.root.findViewById(R.id.switchBlockCommunication)!!
        durationTypeFormatter   = DurationTypeFormatter(context)
        countryCodeFormatter    = CountryCodeFormatter()
        consultantRoleNameFormatter = ConsultantRoleNameFormatter()

        setSwitchBlocksSelectionListener()
        setSpinnersSelectionListener()
        initSwitchBlocksAssociatedObjects()
        initSwitchBlocksButtons()
    }

    //region +++++++++++++++++++++++ Getters and setters
    fun getPhoneCode() = binding.phone.getSelectedCode() as Country
    fun getPhoneNumber() = binding.phone.phoneNumber
    //endregion

    //region +++++++++++++++++++++++ BaseCreateEventViewHolder implementation ++++++++++++++++++++++++++++++++++++++++++

    override fun setTitle(resId: Int) {
        val title = binding.title
        setTitle(title, resId)
    }
    //endregion

    fun updatePhoneBlock(
        countries : List<Country>,
        primaryPhoneNumber: String?,
        defaultCountry: Country?
    ) {
        // The typed number is kept if the field already has text, so repeated calls never
        // overwrite user input, while the country list and its default selection are refreshed on
        // every call.
        with(binding.phone) {
            // Populate phone field only if it is empty
            if (text.isEmpty()) {
                setText(PhoneUtils.getPhone(primaryPhoneNumber))
            }
            updateSpinner(
                countries,
                null,
                countryCodeFormatter,
                defaultCountry
            )
        }
    }

    /**
     * Selection is matched by itemId; a null consultant passes a null id to the spinner.
     */
    fun updateSpecialitySpinner(
        consultantList      : List<ConsultantEntity>,
        selectedConsultant  : ConsultantEntity?
    ) {
        binding.specialitySpinnerBlock.spinner.update(
            consultantList,
            null,
            consultantRoleNameFormatter,
            selectedConsultant?.itemId
        )
    }

    fun updateDurationSpinner(
        durationSet     : Set<DurationType>,
        durationType    : DurationType?
    ) {
        binding.durationSpinnerBlock.spinner.update(
            durationSet,
            null,
            durationTypeFormatter,
            durationType?.itemId
        )
    }

    /**
     * The spread operator forwards the visibility flags unchanged; the result is the object the
     * switch actually checked after setState, which may differ from classType.
     */
    fun setSwitchBlockTypeState( classType: ClassType, vararg buttonsVisibility: Boolean ) =
        setSwitchBlockState(switchBlockType, classType, *buttonsVisibility)

    fun setSwitchBlockCommunicationState(  communicationType: CommunicationType, vararg buttonsVisibility: Boolean ) =
        setSwitchBlockState(switchBlockCommunication, communicationType, *buttonsVisibility)

    /**
     * GONE rather than INVISIBLE, so a hidden block also gives up its layout space; the other
     * visibility setters behave the same way.
     */
    fun setSpecialityBlockVisible(isVisible: Boolean) {
        binding.specialitySpinnerBlock.apply {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun setDurationBlockVisible(isVisible: Boolean) {
        binding.durationSpinnerBlock.apply {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun setPhoneBlockVisible(isVisible: Boolean) {
        binding.phoneLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The cast to T is unchecked, so a mismatch surfaces only where the caller uses the returned
     * value.
     */
    private fun <T> setSwitchBlockState( switchBlock: SwitchBlock, activeObject: T, vararg buttonsVisibility: Boolean) : T {
        switchBlock.setState(activeObject, buttonsVisibility)
        return switchBlock.checkedObject as T
    }

    private fun setSwitchBlocksSelectionListener() {
        switchBlockType         .selectionChangedListener = switchSelectionChangedListener
        switchBlockCommunication.selectionChangedListener = switchSelectionChangedListener
    }

    private fun setSpinnersSelectionListener() {
        binding.specialitySpinnerBlock.spinner.setSelectionChangedListener(spinnerSelectionChangedListener)
        binding.durationSpinnerBlock  .spinner.setSelectionChangedListener(spinnerSelectionChangedListener)
    }

    /**
     * UNDEFINED is kept out of each selectable list and registered separately as the absent
     * object, which the switch listener would still pass on as a valid ClassType or
     * CommunicationType.
     */
    private fun initSwitchBlocksAssociatedObjects() {
        switchBlockType         .associatedObjects = (listOf(
            ClassType.NUTRITION     ,
            ClassType.FITNESS       ,
            ClassType.OTHER
        ))
        switchBlockType         .absentObject = (ClassType.UNDEFINED)

        switchBlockCommunication.associatedObjects = (listOf(
            CommunicationType.VIDEO_CHAT,
            CommunicationType.PHONE_CALL
        ))
        switchBlockCommunication.absentObject = (CommunicationType.UNDEFINED)
    }

    /**
     * This runs last in init, after both switches have their associated objects.
     */
    private fun initSwitchBlocksButtons() {
        switchBlockType         .initToggleButtons()
        switchBlockCommunication.initToggleButtons()
    }
}
