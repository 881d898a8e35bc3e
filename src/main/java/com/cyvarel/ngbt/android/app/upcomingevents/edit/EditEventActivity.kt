/*
 * Opens the event-editing screen with the activity_edit_appointment layout, hosting
 * EditEventFragment.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.edit

import android.content.Context
import android.content.Intent

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class EditEventActivity : BaseActivity() {

    override fun getLayoutRes(): Int =
        R.layout.activity_edit_appointment

    override fun shouldCallOnActivityResultInChildFragments(): Boolean = true

    companion object {
        /**
         * Unlike the UpcomingEventsActivity intents, this one carries data. The entity is
         * converted to a bundle under the fixed key "UPCOMING_EVENT_ENTITY_EXTRA_KEY" and handed
         * to IntentUtil.getIntent together with the fragment class.
         */
        @JvmStatic
        fun getIntent(context: Context, upcomingEventEntity: UpcomingEventEntity): Intent =
            IntentUtil.getIntent(
                context,
                EditEventActivity::class.java,
                EditEventFragment::class.java,
                upcomingEventEntity.toBundle("UPCOMING_EVENT_ENTITY_EXTRA_KEY")
            )
    }
}
