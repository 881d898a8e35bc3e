/*
 * Lists media with no filter. filterEvent is always null, the filter block is hidden once the base
 * view exists, and the inherited request data is used without additions.
 */
package com.cyvarel.ngbt.android.app.library.list

import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.events.media.filter.BaseMediaFilterEvent
import com.cyvarel.ngbt.android.app.library.list.base.BaseMediaListFragment

class FertilligenceListFragment : BaseMediaListFragment() {
    override val filterEvent: BaseMediaFilterEvent?
        get() = null

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden after the base setup runs, so the base class cannot make the block visible again.
        binding.filterBlock.visibility = View.GONE
    }
}
