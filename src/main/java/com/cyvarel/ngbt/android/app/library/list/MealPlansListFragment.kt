/*
 * Lists meal plans. The toolbar title depends on the white-label build, and the filter block is
 * hidden on the Modulife build. Requests use folder id -1 and take phase types and focus items
 * from the sticky MealPlansFilterEvent when one exists.
 */
package com.cyvarel.ngbt.android.app.library.list

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.events.media.filter.MealPlansFilterEvent
import com.cyvarel.ngbt.android.app.library.list.base.BaseMediaListFragment
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import de.greenrobot.event.EventBus

class MealPlansListFragment : BaseMediaListFragment() {

    @StringRes
    override fun getToolbarTitleRes(): Int {
        // Fertilligence builds get the meal-planning title; every other build gets the media
        // library meal plans title.
        return if (WhiteLabelUtils.isFertilligence()) R.string.recipes_category_meal_planing else R.string.media_library_meal_plans_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (WhiteLabelUtils.isModulife()) {
            binding.filterBlock.visibility = View.GONE
        }
    }

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun getRequestData(): MediaLibraryRequestData {
        val requestData = super.getRequestData()
        val filterEvent = filterEvent
        if (filterEvent != null) {
            // Phase types replace whatever the base data held, while focus items are added through
            // addFilterItems.
            requestData.phaseTypes = filterEvent.phaseTypes
            requestData.addFilterItems(filterEvent.focusItems)
        }
        return requestData
    }

    override val filterEvent: MealPlansFilterEvent?
        get() = EventBus.getDefault().getStickyEvent(MealPlansFilterEvent::class.java)

    /**
     * Overrides the inherited folder id with a fixed -1 for every request built by this fragment.
     */
    override val folderId: Int
        get() = -1
}
