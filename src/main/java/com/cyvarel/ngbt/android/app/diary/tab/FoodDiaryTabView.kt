package com.cyvarel.ngbt.android.app.diary.tab

import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * The diary screen with its two tabs, the diary and the stats.
 */
interface FoodDiaryTabView : MvpView
