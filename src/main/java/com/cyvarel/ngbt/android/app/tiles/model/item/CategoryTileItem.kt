package com.cyvarel.ngbt.android.app.tiles.model.item

/**
 * A tile of a media library category (a folder of the category, or my appointments with its
 * count).
 */
class CategoryTileItem : CounterTileItem()
