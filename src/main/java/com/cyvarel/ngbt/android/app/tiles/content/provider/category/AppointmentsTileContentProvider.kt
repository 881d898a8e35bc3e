/*
 * Provides the two tiles of the appointments category, video and phone. Each tile points its list
 * at its own folder, and both use the same fallback preview.
 */
package com.cyvarel.ngbt.android.app.tiles.content.provider.category

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.tiles.content.model.CategoryTileContent
import com.cyvarel.ngbt.android.app.tiles.content.provider.BaseCategoryTileContentProvider
import javax.inject.Inject

/**
 * The recordings of my appointments, by kind: video and phone appointments.
 */
class AppointmentsTileContentProvider @Inject constructor() : BaseCategoryTileContentProvider() {

    /**
     * Keys in menu order; each has a matching content added in initContents.
     */
    override val contentKeys: MutableList<String> = mutableListOf(VIDEO, PHONE)

    init {
        // Runs when the instance is built, after contentKeys, because Kotlin runs initializers and
        // init blocks in declaration order.
        initContents()
        updateColorTypeForFertilligenceWl()
    }

    override fun initContents() {
        addContent(CategoryTileContent(VIDEO, R.string.category_tile_video_appointments, R.drawable.tile_video_appointments,
            VIDEO_FOLDER_ID, R.drawable.media_individual_preview_other))
        addContent(CategoryTileContent(PHONE, R.string.category_tile_phone_appointments, R.drawable.tile_phone_appointments,
            PHONE_FOLDER_ID, R.drawable.media_individual_preview_other))
    }

    companion object {
        const val VIDEO = "VIDEO"
        const val PHONE = "PHONE"
        /**
         * Fixed folder ids whose contents the video and phone tiles list.
         */
        const val VIDEO_FOLDER_ID = 24
        const val PHONE_FOLDER_ID = 25
    }
}
