package com.cyvarel.ngbt.android.app.network.entity.requestModel.media

import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.entity.requestModel.BaseListRequestData

/**
 * Request for the filter items (tags) of a media library category folder.
 */
class FilterListRequestData(
    skipItems: Int = 0,
    takeItems: Int = 0,
    var mediaType: MediaType?,
    var folderId: Int
) : BaseListRequestData(skipItems, takeItems)
