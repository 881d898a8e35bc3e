package com.cyvarel.ngbt.android.app.network.entity.requestModel

/**
 * Paging of a list request: how many items to skip and how many to take.
 */
open class BaseListRequestData(
    var skipItems: Int = 0,
    var takeItems: Int = 0
)
