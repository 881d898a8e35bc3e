/*
 * Builds the events tile menu for its view. loadData shows loading, then sends three API requests
 * combined into one callback. On success the results are wrapped in MyEventsResponseData, the
 * appointment availability is stored on the user, and the tiles are rebuilt. The tile keys come
 * from getTileKeys, which reads a user flag, and taps on a tile key are routed back to view
 * navigation methods.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.menu

import android.app.Application
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.data.MyEventsResponseData
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.factory.CounterTileFactory
import com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem
import com.cyvarel.ngbt.android.app.utils.rxjava.ZipRequestsUtils
import javax.inject.Inject

class MyEventsMenuPresenter @Inject constructor(application: Application,
                                                navigator: Navigator,
                                                preferenceProvider: PreferenceProvider,
                                                tileContentProvider: MenuTileContentProvider,
                                                private val requestExecutor: RequestExecutor,
                                                private val apiService: ApiService) :
        TiledMenuPresenter<CounterTileItem, MyEventsMenuView>(application, navigator, preferenceProvider, tileContentProvider) {

    override fun getTileFactory(): CounterTileFactory<CounterTileItem> = CounterTileFactory(context, tileContentProvider, getTileColorSequence())

    /**
     * Keys are listed in display order. For example, a user without group classes gets only
     * ["SCHEDULED_EVENTS"].
     */
    override fun getTileKeys(): List<String> {
        val tileKeys = mutableListOf("SCHEDULED_EVENTS", "AVAILABLE_EVENTS")

        if (!preferenceProvider.user.isGroupClassAvailable) {
            tileKeys.remove("AVAILABLE_EVENTS")
        }

        return tileKeys
    }

    override fun loadData(pullToRefresh: Boolean) {
        showLoading(pullToRefresh)
        sendDataRequests(pullToRefresh)
    }

    private fun sendDataRequests(pullToRefresh: Boolean) {
        // The three requests are combined so that one success callback receives all their results
        // as a single list.
        requestExecutor.executeZip(ZipRequestsUtils.zipSingleRequests(*arrayOf(apiService.getPatientPackage(),
                apiService.getPatientDetails(),
                apiService.getAdditionalPatientPackage(false))),
                object: BaseLceResponseCallback<List<Any>>(this, pullToRefresh) {
                    override fun onSuccess(result: List<Any>) {
                        onDataReceived(MyEventsResponseData(result))
                    }
                })
    }

    /**
     * Runs on each successful load. It stores the appointment availability before the tiles are
     * built.
     */
    fun onDataReceived(data: MyEventsResponseData) {
        preferenceProvider.user.setPackageAppointmentsAvailability(data.appointmentEntities)
        // If there is no patient entity, the scheduled tile counter shows 0.
        generateTileMenu(data.patientEntity?.upcomingAppointmentsCount ?: 0)
    }

    private fun generateTileMenu(eventsCount: Int) {
        // Only the scheduled tile has a count entry. The available tile gets no value from this
        // map.
        val eventsMap = mapOf("SCHEDULED_EVENTS" to eventsCount)
        setData(getTileFactory().getTileItems(getTileKeys(), eventsMap))
    }

    /**
     * Keys other than these two are ignored. Nothing happens if the view is not attached.
     */
    override fun onTileClick(tileKey: String) {
        when {
            tileKey.equals("SCHEDULED_EVENTS") -> view?.openScheduledEvents()
            tileKey.equals("AVAILABLE_EVENTS") -> view?.openAvailableEvents()
        }
    }
}
