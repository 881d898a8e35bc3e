/*
 * Turns a subclass-supplied list of tile keys into tile items for a TiledMenuView and routes tile
 * clicks back to the view for navigation. loadData asks a factory to build items from getTileKeys
 * with a colour sequence, then hands them to setData. A click passes the item's key to
 * onTileClick, which calls the view's tileNavigate. The view then asks getTileNavigation for the
 * Navigation that the content provider stores under that key.
 */
package com.cyvarel.ngbt.android.app.base.menu

import android.app.Application
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigation
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.tiles.content.TileContentProvider
import com.cyvarel.ngbt.android.app.tiles.factory.BaseTileFactory
import com.cyvarel.ngbt.android.app.tiles.factory.MenuTileFactory
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import com.cyvarel.ngbt.android.app.tiles.sequence.FFCLinearRepeatSequence
import com.cyvarel.ngbt.android.app.tiles.sequence.LinearRepeatSequence
import com.cyvarel.ngbt.android.app.tiles.sequence.TileColorSequence
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils

abstract class BaseTilePresenter<T : TileItem, V : TiledMenuView<T>>(
        application: Application,
        navigator: Navigator,
        preferenceProvider: PreferenceProvider,
        open val tileContentProvider: TileContentProvider<*>
) : BaseLcePresenter<V>(application, navigator, preferenceProvider), ListItemClickListener<T> {

    abstract fun getTileKeys(): List<String>

    /**
     * Each call builds a new factory with a fresh colour sequence, so every load starts the
     * colours from scratch.
     */
    protected open fun getTileFactory(): BaseTileFactory<*> {
        return MenuTileFactory(context, tileContentProvider, getTileColorSequence())
    }

    /**
     * The FFC sequence is used only when WhiteLabelUtils.isFFC() returns true.
     */
    open fun getTileColorSequence(): TileColorSequence =
            if (WhiteLabelUtils.isFFC()) FFCLinearRepeatSequence() else LinearRepeatSequence()

    open fun loadData(pullToRefresh: Boolean) {
        // pullToRefresh is not used here.
        setData(getTileFactory().getTileItems(getTileKeys()))
    }

    override fun onItemClick(item: T) {
        // Items without a tileKey are ignored.
        item.tileKey?.let(::onTileClick)
    }

    open fun onTileClick(tileKey: String) {
        // Does nothing when no view is attached.
        view?.tileNavigate(tileKey, navigator)
    }

    fun getTileNavigation(tileKey: String): Navigation? {
        // Null when the provider has no content for the key or the content carries no navigation.
        val content = tileContentProvider.getContent(tileKey)
        return content?.navigation
    }

}
