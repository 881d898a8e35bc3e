/*
 * Shows up to four lever circles for one pager page and reports taps on them. The lever types are
 * read from the fragment arguments and fill the four views in top-left, top-right, bottom-left,
 * bottom-right order. Each view's tag holds its slot index, so a click maps back to its type.
 * Clicks go to the listener given to newInstance, or to the parent fragment when none is set.
 */
package com.cyvarel.ngbt.android.app.overview.fertilligence.adapter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentCircleLeversPageBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.view.levers.CircleLeverView

class LeverPageFragment : Fragment(R.layout.fragment_circle_levers_page) {

    private val binding: FragmentCircleLeversPageBinding by viewBinding(FragmentCircleLeversPageBinding::bind)
    /**
     * Rebuilt from the arguments on every read; null when the arguments hold no list.
     */
    private val leversPageModel: LeversPageModel?
        get() = FragmentUtils.getSerializableArg<ArrayList<LeverType>>(this, LEVER_TYPES_KEY)?.let { LeversPageModel(it) }
    private var leverClickListener: LeverClickListener? = null

    /**
     * Slot i shows the page's lever i, matching the tag set in initLeverViews.
     */
    private val leverViews: List<CircleLeverView>
        get() = listOf(
            binding.leverViewTopLeft,
            binding.leverViewTopRight,
            binding.leverViewBottomLeft,
            binding.leverViewBottomRight
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLeverViews()
        initLeverClickListeners()
    }

    private fun initLeverViews() {
        leverViews.forEachIndexed { index, leverView ->
            leverView.tag = index
            val leverType: LeverType? = leversPageModel?.leverTypes?.getOrNull(index)

            // Slots past the page's lever count are hidden but keep their layout space.
            leverView.isInvisible = leverType == null

            if (leverType != null) {
                leverView.setTitleRes(leverType.getNameRes())
                leverView.setIconRes(leverType.getIconRes())
            }
        }
    }

    private fun initLeverClickListeners() {
        leverViews.forEach { leverView ->
            leverView.setOnSingleClickListener {
                // The type is looked up at click time, so tapping a slot with no lever does
                // nothing.
                leversPageModel?.leverTypes?.getOrNull(it.tag as Int)?.let { leverType ->
                    // A page that the system recreated has no listener set; its parent is the one.
                    (leverClickListener ?: parentFragment as? LeverClickListener)?.onLeverClicked(leverType)
                }
            }
        }
    }

    companion object {
        private const val LEVER_TYPES_KEY = "LEVER_TYPES"

        @JvmStatic
        fun newInstance(
            leversPageModel: LeversPageModel,
            leverClickListener: LeverClickListener?
        ): LeverPageFragment {
            // The lever types go in the arguments, which the system keeps when it recreates the page.
            return LeverPageFragment().apply {
                // An ArrayList is Serializable, so the list can be stored as an argument and read
                // back by getSerializableArg.
                arguments = bundleOf(LEVER_TYPES_KEY to ArrayList(leversPageModel.leverTypes))
                this.leverClickListener = leverClickListener
            }
        }
    }
}
