/*
 * Builds intents that open one activity hosting either the single-lever or the all-levers tracking
 * fragment, chosen by the fragment class passed to IntentUtil. Both intents carry the day as epoch
 * milliseconds under DATE_MILLIS_EXTRA. The single variant also carries the lever type.
 */
package com.cyvarel.ngbt.android.app.levers.tracking

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.levers.tracking.all.AllLeversTrackingFragment
import com.cyvarel.ngbt.android.app.levers.tracking.single.LeverTrackingFragment
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import java.util.Calendar

class LeverTrackingActivity : BaseActivity() {

    companion object {
        const val DATE_MILLIS_EXTRA = "DATE_MILLIS_EXTRA"

        /**
         * LeverType goes into the bundle as it is, so bundleOf accepts it only if it is Parcelable
         * or Serializable and throws IllegalArgumentException otherwise.
         */
        @JvmStatic
        fun getIntentSingleTracking(context: Context, leverType: LeverType, date: Calendar): Intent = IntentUtil.getIntent(
            context, LeverTrackingActivity::class.java,
            LeverTrackingFragment::class.java,
            bundleOf(
                "LEVER_TYPE_EXTRA_KEY" to leverType,
                DATE_MILLIS_EXTRA to date.timeInMillis))

        /**
         * Uses the same date extra as the single variant, with no lever type.
         */
        @JvmStatic
        fun getIntentTrackingAll(context: Context, date: Calendar): Intent = IntentUtil.getIntent(
            context, LeverTrackingActivity::class.java,
            AllLeversTrackingFragment::class.java,
            bundleOf(DATE_MILLIS_EXTRA to date.timeInMillis))
    }
}
