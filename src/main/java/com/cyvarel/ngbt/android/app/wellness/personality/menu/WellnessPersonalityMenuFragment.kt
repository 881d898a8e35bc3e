/*
 * Tiled menu screen of surveys that hands user decisions back to its presenter through a set of
 * dialogs. The presenter comes from the application component, and the navigator is field-injected
 * from that same component. A tile tap opens the survey passed with it. The presenter calls the
 * show methods to ask about another survey, a retake, or a survey that cannot be edited. Each
 * dialog is shown in the child fragment manager with no tag, and each button routes to a presenter
 * method or the navigator.
 */
package com.cyvarel.ngbt.android.app.wellness.personality.menu

import androidx.fragment.app.DialogFragment

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyEntity
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils

import javax.inject.Inject

class WellnessPersonalityMenuFragment : TiledMenuFragment<TileItem, WellnessPersonalityView, WellnessPersonalityMenuPresenter>(), WellnessPersonalityView {

    /**
     * The field is filled by injectDependencies; it is used by the unavailable-for-edit dialog,
     * while tile taps use the navigator passed in.
     */
    @Inject lateinit var navigator: Navigator

    override fun createPresenter(): WellnessPersonalityMenuPresenter {
        return VhpApplication.appComponents.presenterWellnessPersonalityMenu()
    }

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    /**
     * tileKey is ignored, so every tile behaves the same; a tap with no arguments does nothing.
     */
    override fun tileNavigate(tileKey: String, navigator: Navigator, vararg args: Any?) {
        if (args.isNotEmpty()) {
            // The first argument must be a SurveyEntity, or the cast throws.
            navigator.navigateToSurvey(activity, args.first() as SurveyEntity)
        }
    }

    /**
     * Offers the next survey after the current one. Positive starts the next survey, and neutral
     * checks participation for the current survey again.
     */
    override fun showParticipateInAnotherSurveyDialog(nextSurveyEntity: SurveyEntity, surveyEntity: SurveyEntity) {
        // The survey name is null when the survey has no type.
        val nextSurveyName = nextSurveyEntity.type?.getUiName(requireContext())
        val appName = getString(R.string.application_title)
        val message = getString(R.string.offer_to_participate_other_survey_message, nextSurveyName, appName)
        // Only this dialog sets touchable-outside to false, so it stays open when the user touches
        // outside it.
        AppointmentDialog.Builder()
                .setMessage(message)
                .setPositiveButtonNameRes(R.string.start_survey)
                .headerCrossButtonVisible(true)
                .hideNegative(true)
                .setTouchableOutside(false)
                .setListener(object: SimpleDialogListener() {
                    override fun onDialogPositiveClick(dialog: DialogFragment) {
                        super.onDialogPositiveClick(dialog)
                        presenter.redirectToSurvey(nextSurveyEntity)
                    }
                    override fun onDialogNeutralClick(dialog: DialogFragment) {
                        super.onDialogNeutralClick(dialog)
                        presenter.checkParticipateInSurvey(surveyEntity)
                    }
                })
                .create()
                .show(childFragmentManager, null)
    }

    override fun showRetakeSurveyDialog(surveyEntity: SurveyEntity) {
        // When the completion age is null, it falls back to 0, so the message reads as zero days
        // since the survey was completed.
        val daysPassed = surveyEntity.totalDaysFromCompletedSurvey ?: 0
        val nextSurveyName = surveyEntity.type?.getUiName(requireContext())
        val message = getString(R.string.retake_survey_message, daysPassed, nextSurveyName)
        AppointmentDialog.Builder()
                .setMessage(message)
                .setPositiveButtonNameRes(R.string.take_survey)
                .headerCrossButtonVisible(true)
                .hideNegative(true)
                .setListener(object: SimpleDialogListener() {
                    // The retake goes through the presenter, passing the same survey the message
                    // described.
                    override fun onDialogPositiveClick(dialog: DialogFragment) {
                        super.onDialogPositiveClick(dialog)
                        presenter.retakeSurvey(surveyEntity)
                    }
                })
                .create()
                .show(childFragmentManager, null)
    }

    /**
     * The white-label check picks both the button label and what it does. Under Fertilligence, the
     * label is OK and there is no extra action. Otherwise, the label is set goals, and pressing it
     * opens My Goals.
     */
    override fun showUnavailableForEditDialog() {
        val positiveButtonAction: (() -> Unit)?
        val positiveButtonRes: Int
        if (WhiteLabelUtils.isFertilligence()) {
            positiveButtonAction = null
            positiveButtonRes = R.string.ok
        } else {
            positiveButtonAction = { navigator.navigateToMyGoals(activity) }
            positiveButtonRes = R.string.set_goals
        }

        AppointmentDialog.Builder()
                .setMessageRes(R.string.unavailable_for_edit_survey_message)
                .setPositiveButtonNameRes(positiveButtonRes)
                .headerCrossButtonVisible(true)
                .hideNegative(true)
                .setListener(object: SimpleDialogListener() {
                    override fun onDialogPositiveClick(dialog: DialogFragment) {
                        super.onDialogPositiveClick(dialog)
                        // The action is null under Fertilligence, so the positive click then runs
                        // only the base listener behaviour.
                        positiveButtonAction?.invoke()
                    }
                })
                .create()
                .show(childFragmentManager, null)
    }
}
