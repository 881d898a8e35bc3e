package com.cyvarel.ngbt.android.app.phase

import com.cyvarel.ngbt.android.app.network.entity.MyPhaseEntity
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * The patient's current programme phase.
 */
interface MyPhaseView : MvpLceView<MyPhaseEntity>
