/*
 * Sets the survey screen's toolbar title and builds intents that host the survey fragment. A
 * survey can be passed either as a full entity or as just its id, under different extra keys.
 */
package com.cyvarel.ngbt.android.app.wellness.personality.survey

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyEntity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class SurveyActivity : BaseActivity() {

    override fun getToolbarTitleRes(): Int {
        return R.string.my_wellness_personality
    }

    companion object {

        /**
         * Passes the whole entity as a bundle under SURVEY_ENTITY_EXTRA_KEY, so the fragment can
         * use it without a lookup.
         */
        @JvmStatic
        fun getIntent(context: Context, surveyEntity: SurveyEntity): Intent {
            val bundle = surveyEntity.toBundle("SURVEY_ENTITY_EXTRA_KEY")
            return IntentUtil.getIntent(context,
                    SurveyActivity::class.java,
                    SurveyFragment::class.java,
                    bundle)
        }

        /**
         * Passes only the id under SURVEY_ID_EXTRA, so the fragment gets no entity and must work
         * from the id.
         */
        @JvmStatic
        fun getIntent(context: Context, surveyId: Int): Intent {
            val bundle = bundleOf("SURVEY_ID_EXTRA" to surveyId)
            return IntentUtil.getIntent(context,
                    SurveyActivity::class.java,
                    SurveyFragment::class.java,
                    bundle)
        }
    }
}
