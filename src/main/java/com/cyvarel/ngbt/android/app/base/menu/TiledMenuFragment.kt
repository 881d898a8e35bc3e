/*
 * Base fragment that shows presenter-built tiles in a two-column grid, with spacing between and
 * around them, and navigates when a tile is tapped. A load clears the adapter and asks the
 * presenter for items, which come back through setDataToAdapter. A tap goes through the presenter
 * to tileNavigate, which looks up the tile's Navigation and runs it with the host activity. At
 * view creation the content container is disabled and content is shown at once, so no loading
 * state appears.
 */
package com.cyvarel.ngbt.android.app.base.menu

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseMvpLceListFragment
import com.cyvarel.ngbt.android.app.base.adapter.tile.BaseTileAdapter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.tiles.adapter.MenuTileAdapter
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import com.cyvarel.ngbt.android.app.utils.recycler.SpacesItemDecorator
import javax.inject.Inject

@Suppress("unused")
abstract class TiledMenuFragment<T : TileItem, V : TiledMenuView<T>, P : BaseTilePresenter<T, V>>
    : BaseMvpLceListFragment<T, V, P>(), TiledMenuView<T> {

    @Inject
    lateinit var tileTheme: TileTheme

    companion object {
        /**
         * SPAN_COUNT should equal NUMBER_OF_COLUMNS so the decorator's spacing lines up with the
         * grid's two columns.
         */
        private const val SPAN_COUNT = 2
        private const val NUMBER_OF_COLUMNS = 2
    }

    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(): BaseTileAdapter<T, *> {
        // Unchecked because generic types are erased at run time; MenuTileAdapter is assumed to
        // accept this fragment's T.
        return MenuTileAdapter(tileTheme, presenter) as BaseTileAdapter<T, *>
    }

    override fun getLayoutRes(): Int = R.layout.fragment_tile_menu_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSwipeRefreshEnabling()
    }

    protected open fun initSwipeRefreshEnabling() {
        (contentView as ViewGroup).isEnabled = false
        showContent()
    }

    override fun createRecyclerViewLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, NUMBER_OF_COLUMNS)
    }

    override fun initRecyclerView() {
        // Reads the spacing in pixels; with includeEdge the same gap also surrounds the outer
        // tiles.
        val itemSpacing = resources.getDimensionPixelSize(R.dimen.item_offset_card)

        recyclerView?.addItemDecoration(
                SpacesItemDecorator(
                        spanCount = SPAN_COUNT,
                        spacing = itemSpacing,
                        includeEdge = true
                )
        )
    }

    override fun tileNavigate(tileKey: String, navigator: Navigator, vararg args: Any?) {
        val tileNavigation = presenter.getTileNavigation(tileKey)
        // Nothing happens when the key has no Navigation.
        tileNavigation?.navigate(navigator, activity)
    }

    override fun loadData(pullToRefresh: Boolean) {
        // pullToRefresh is ignored and the presenter always gets false; clearing first keeps old
        // tiles from mixing with the new list.
        showContent()
        adapter?.clearAdapter()
        presenter.loadData(false)
    }

    override fun setDataToAdapter(data: MutableList<T>) {
        // Nothing is shown if the adapter has not been created yet.
        adapter?.setItems(data)
    }
}
