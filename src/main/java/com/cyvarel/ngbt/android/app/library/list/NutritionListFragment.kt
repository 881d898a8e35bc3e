/*
 * Lists nutrition media and hides the filter block on the Modulife build. Each request adds the
 * focus items of the sticky NutritionFilterEvent to the base request data, when that event has
 * been posted.
 */
package com.cyvarel.ngbt.android.app.library.list

import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.events.media.filter.NutritionFilterEvent
import com.cyvarel.ngbt.android.app.library.list.base.BaseMediaListFragment
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import de.greenrobot.event.EventBus

class NutritionListFragment : BaseMediaListFragment() {

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (WhiteLabelUtils.isModulife()) {
            binding.filterBlock.visibility = View.GONE
        }
    }

    override fun getRequestData(): MediaLibraryRequestData {
        val requestData = super.getRequestData()
        val filterEvent = filterEvent
        // With no sticky event posted, the base request data is returned unchanged.
        if (filterEvent != null) {
            requestData.addFilterItems(filterEvent.focusItems)
        }
        return requestData
    }

    /**
     * Fetched from EventBus on every access, so a newly posted filter applies to the next request.
     */
    override val filterEvent: NutritionFilterEvent?
        get() = EventBus.getDefault().getStickyEvent(NutritionFilterEvent::class.java)
}
