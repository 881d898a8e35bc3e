package com.cyvarel.ngbt.android.app.priorities.model

import androidx.databinding.ObservableBoolean
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType
import com.cyvarel.ngbt.android.app.utils.CheckableObservableModel

/**
 * One lever in the priorities list; checked means primary. isCheckingLimitReached is shared by the
 * whole list: while it is set, only checked levers may change.
 */
class LeverPriorityModel(
    val leverType: LeverType?,
    isPrimary: Boolean,
    val isCheckingLimitReached: ObservableBoolean
) : CheckableObservableModel<LeverPriorityModel> {

    override val isChecked = ObservableBoolean(isPrimary)

    override fun toggle() {
        // Unchecking always goes through. Checking goes through only while the shared limit is not
        // reached.
        if (isChecked.get() || !isCheckingLimitReached.get()) {
            super.toggle()
        }
    }
}
