/*
 * Presenter for the appointments category. loadData shows loading, requests appointment counts
 * through the request executor, and on success hands the entity to handleAppointmentsCountResult.
 * That method first posts a sticky filter-visibility event. It then either builds the VIDEO and
 * PHONE tiles with their counts or opens the single tile type that has appointments. Only
 * onSuccess is overridden here; every other callback outcome is handled by
 * BaseLceResponseCallback.
 */
package com.cyvarel.ngbt.android.app.library.category.appointments

import android.app.Application
import com.cyvarel.ngbt.android.app.events.media.AppointmentFiltersVisibilityEvent
import com.cyvarel.ngbt.android.app.library.category.base.BaseCategoryPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.media.AppointmentsCountEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.AppointmentsTileContentProvider
import de.greenrobot.event.EventBus
import javax.inject.Inject

class AppointmentsCategoryPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    requestExecutor: RequestExecutor,
    apiService: ApiService,
    override val tileContentProvider: AppointmentsTileContentProvider
) :
    BaseCategoryPresenter(application, navigator, preferenceProvider, tileContentProvider, requestExecutor, apiService) {

    override fun checkMyAppointmentsVisible(tileKeys: MutableList<String>) {
        // Intentionally empty for this category
    }

    override fun loadData(pullToRefresh: Boolean) {
        showLoading(pullToRefresh)
        requestExecutor.execute(
            apiService.getMyAppointmentsCount(),
            object : BaseLceResponseCallback<AppointmentsCountEntity>(this, pullToRefresh) {
                override fun onSuccess(result: AppointmentsCountEntity) {
                    handleAppointmentsCountResult(result)
                }
            }
        )
    }

    internal fun handleAppointmentsCountResult(entity: AppointmentsCountEntity) {
        // The event is posted sticky before any tile decision, so a subscriber that registers
        // later still receives the latest filter visibility.
        postAppointmentFiltersVisibilityEvent(entity)

        // The when has no else branch, but the three branches cover all four flag combinations.
        // Example: video true and phone false skips the first branch and calls
        // onTileClick("VIDEO", true), so setData never runs; both false builds both tiles.
        when {
            // Both video and phone appointments, or none at all: show the tiles with their counts
            (entity.hasPhoneAppointments && entity.hasVideoAppointments) ||
                (!entity.hasPhoneAppointments && !entity.hasVideoAppointments) -> {
                // The keys are the same strings passed to onTileClick below, and each one carries
                // the counter for its tile.
                val map = mapOf(
                    "VIDEO" to entity.videoAppointmentsCount,
                    "PHONE" to entity.phoneAppointmentsCount
                )
                setData(getTileFactory().getTileItems(getTileKeys(), map))
            }
            // Only video appointments: open the video tile directly
            entity.hasVideoAppointments -> onTileClick("VIDEO", true)
            // Only phone appointments: open the phone tile directly
            entity.hasPhoneAppointments -> onTileClick("PHONE", true)
        }
    }

    private fun postAppointmentFiltersVisibilityEvent(entity: AppointmentsCountEntity) {
        // The constructor receives phone visibility first, then video.
        EventBus.getDefault().postSticky(
            AppointmentFiltersVisibilityEvent(
                entity.isPhoneAppointmentsFilterVisible,
                entity.isVideoAppointmentsFilterVisible
            )
        )
    }
}
