/*
 * Presenter of the wellness personality menu, whose three tiles each stand for one survey type.
 * loadData fetches the patient's surveys and keeps them sorted by order. onTileClick then uses
 * that list and the tile's survey type to choose one step: offer another survey, open this one,
 * offer its retake, or say it can't be edited. redirectToSurvey maps a survey back to its tile key
 * for navigation, and retakeSurvey resets the survey on the server before navigating.
 */
package com.cyvarel.ngbt.android.app.wellness.personality.menu

import android.app.Application
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyEntity
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileKey
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import javax.inject.Inject

/**
 * One tile per survey. A tap opens the survey while it is not completed; a completed survey first
 * offers a survey still to take, then its retake when it may be edited again.
 */
class WellnessPersonalityMenuPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    tileContentProvider: MenuTileContentProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : TiledMenuPresenter<TileItem, WellnessPersonalityView>(application, navigator, preferenceProvider, tileContentProvider) {

    /**
     * The patient's surveys in their order; empty until they are loaded.
     */
    private var surveys: List<SurveyEntity> = emptyList()

    /**
     * Tiles follow the insertion order of SURVEY_TILE_KEYS: eating habits, exercise personality,
     * personal insight.
     */
    override fun getTileKeys(): List<String> = SURVEY_TILE_KEYS.keys.toList()

    override fun loadData(pullToRefresh: Boolean) {
        super.loadData(pullToRefresh)
        requestExecutor.execute(apiService.getSurveysForClient(), object : ResponseCallback<List<SurveyEntity>> {
            override fun onSuccess(response: List<SurveyEntity>) {
                // The list is only stored, not shown; a tap before it arrives finds no survey and
                // gets the base tile behavior.
                surveys = response.sortedBy { it.order }
            }

            override fun onError(throwable: Throwable) {
                showError(throwable, true)
            }
        })
    }

    override fun onTileClick(tileKey: String) {
        val surveyType = SURVEY_TILE_KEYS[tileKey]
        val survey = surveys.firstOrNull { it.type == surveyType }
        // With no surveys loaded yet, or none of this tile's type, the base class handles the tap
        // as a plain menu tile.
        if (survey == null) {
            super.onTileClick(tileKey)
            return
        }
        // Example: tapping a completed eating habits survey while exercise personality is not
        // completed makes exercise personality nextSurvey. When every survey is completed it is
        // null and the check below decides between retake and locked.
        val nextSurvey = if (survey.isCompleted) surveys.firstOrNull { !it.isCompleted } else null
        if (nextSurvey != null) {
            view?.showParticipateInAnotherSurveyDialog(nextSurvey, survey)
        } else {
            checkParticipateInSurvey(survey)
        }
    }

    fun checkParticipateInSurvey(surveyEntity: SurveyEntity) {
        // A survey not completed opens; a completed, editable one offers a retake; a completed,
        // locked one only gets the notice.
        when {
            !surveyEntity.isCompleted -> redirectToSurvey(surveyEntity)
            surveyEntity.isAvailableForEdit -> view?.showRetakeSurveyDialog(surveyEntity)
            else -> view?.showUnavailableForEditDialog()
        }
    }

    fun redirectToSurvey(surveyEntity: SurveyEntity) {
        // Reverse lookup of the tile key by survey type; a type outside the map makes the call do
        // nothing.
        val tileKey = SURVEY_TILE_KEYS.entries.firstOrNull { it.value == surveyEntity.type }?.key ?: return
        view?.tileNavigate(tileKey, navigator, surveyEntity)
    }

    /**
     * The survey starts over on the server before it is opened.
     */
    fun retakeSurvey(surveyEntity: SurveyEntity) {
        showProgress()
        requestExecutor.execute(apiService.retakeSurvey(surveyEntity.id), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {
                hideProgress()
                redirectToSurvey(surveyEntity)
            }

            override fun onError(throwable: Throwable) {
                // Progress is hidden on each outcome before anything else is done.
                hideProgress()
                showError(throwable, true)
            }
        })
    }

    companion object {
        /**
         * linkedMapOf keeps insertion order, which getTileKeys relies on for the tile order.
         */
        private val SURVEY_TILE_KEYS = linkedMapOf(
            MenuTileKey.EATING_HABITS to SurveyType.EATING_HABITS,
            MenuTileKey.EXERCISE_PERSONALITY to SurveyType.EXERCISE_PERSONALITY,
            MenuTileKey.PERSONAL_INSIGHT to SurveyType.PERSONAL_INSIGHTS
        )
    }
}
