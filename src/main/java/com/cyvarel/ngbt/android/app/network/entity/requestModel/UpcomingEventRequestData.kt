/*
 * Passes skip and take to the base class and adds isAllNeeded.
 */
package com.cyvarel.ngbt.android.app.network.entity.requestModel

class UpcomingEventRequestData(
        skip: Int = 0,
        take: Int = 0,
        var isAllNeeded: Boolean = false,
) : BaseListRequestData(skip, take)
