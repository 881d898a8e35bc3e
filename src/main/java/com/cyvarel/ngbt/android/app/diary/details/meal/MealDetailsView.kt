package com.cyvarel.ngbt.android.app.diary.details.meal

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * The details of a food logged in the diary.
 */
interface MealDetailsView : MvpLceView<MealDetailsModel>
