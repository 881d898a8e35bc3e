/*
 * Chooses which tiles the wellness tracker menu offers and what a tap does, by overriding two
 * hooks of TiledMenuPresenter. getTileKeys gives the weight and step keys, plus MY_ZONE only when
 * WhiteLabelUtils.isFFC() is true. onTileClick sends a MY_ZONE tap to the view while the patient
 * settings report no linked Myzone account, and passes every other tap to the base class.
 */
package com.cyvarel.ngbt.android.app.wellness.tracker

import android.app.Application
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileKey
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import javax.inject.Inject

/**
 * Wellness tracker menu: weight, steps and, on the FFC white label, Myzone workouts.
 */
class WellnessTrackerMenuPresenter @Inject constructor(application: Application,
                                                       navigator: Navigator,
                                                       preferenceProvider: PreferenceProvider,
                                                       tileContentProvider: MenuTileContentProvider)
    : TiledMenuPresenter<TileItem, WellnessTrackerMenuView>(application, navigator, preferenceProvider, tileContentProvider) {

    override fun getTileKeys(): List<String> {
        // Starting from the full list and removing MY_ZONE keeps a fixed order: weight, steps,
        // then MY_ZONE when it stays.
        val tileKeys = mutableListOf(MenuTileKey.WEIGHT_TRACKER, MenuTileKey.STEP_TRACKER, MenuTileKey.MY_ZONE)
        if (!WhiteLabelUtils.isFFC()) {
            tileKeys.remove(MenuTileKey.MY_ZONE)
        }
        return tileKeys
    }

    /**
     * Myzone opens only with a linked account; otherwise the user is asked to link one first.
     */
    override fun onTileClick(tileKey: String) {
        if (tileKey == MenuTileKey.MY_ZONE && !preferenceProvider.patientSettings.isMyzoneLinked()) {
            // With no view attached the tap is dropped: the safe call does nothing and the base
            // handler is not reached.
            view?.linkMyzoneAccount()
        } else {
            super.onTileClick(tileKey)
        }
    }
}
