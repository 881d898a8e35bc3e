/*
 * Load-content-error view whose content is the white label configuration.
 */
package com.cyvarel.ngbt.android.app.invalidwl

import com.cyvarel.ngbt.android.app.network.entity.UserWlConfigEntity
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

interface InvalidWlView : MvpLceView<UserWlConfigEntity>
