/*
 * Loading, content and error states for a list of weekly Myzone activity entries.
 */
package com.cyvarel.ngbt.android.app.myzone.weekly

import com.cyvarel.ngbt.android.app.network.entity.myzone.WeeklyProgressActivityEntity
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

interface MyzoneWeeklyProgressView : MvpLceView<List<WeeklyProgressActivityEntity>>
