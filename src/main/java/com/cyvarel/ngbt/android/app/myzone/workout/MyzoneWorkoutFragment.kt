/*
 * Shows one Myzone workout's stats inside a parent fragment, with previous and next arrows that
 * forward clicks to that parent when it implements SwitchableView. The parent drives the content
 * by calling updateSwitchArrows and setData. Both write through the view binding, so they can only
 * be called once the view exists.
 */
package com.cyvarel.ngbt.android.app.myzone.workout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.SwitchableView
import com.cyvarel.ngbt.android.app.databinding.FragmentMyZoneWorkoutBinding
import com.cyvarel.ngbt.android.app.network.entity.myzone.MyzoneWorkoutEntity
import com.cyvarel.ngbt.android.app.utils.DecimalUtils

class MyzoneWorkoutFragment : Fragment(R.layout.fragment_my_zone_workout) {

    private val binding by viewBinding(FragmentMyZoneWorkoutBinding::bind)

    /**
     * Stays null when there is no parent fragment or it does not implement SwitchableView, so the
     * arrow clicks then do nothing.
     */
    private var parentCallback: SwitchableView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast yields null instead of throwing on a parent of another type.
        parentCallback = parentFragment as? SwitchableView
        initSwitchButtons()
    }

    private fun initSwitchButtons() {
        binding.workoutMepsLayout.previousWorkoutButton.setOnClickListener {
            parentCallback?.switchToLeft()
        }

        binding.workoutMepsLayout.nextWorkoutButton.setOnClickListener {
            parentCallback?.switchToRight()
        }
    }

    /**
     * GONE also removes the arrow's space from the layout, unlike INVISIBLE.
     */
    fun updateSwitchArrows(isPreviousVisible: Boolean, isNextVisible: Boolean) {
        binding.workoutMepsLayout.previousWorkoutButton.visibility =
            if (isPreviousVisible) View.VISIBLE else View.GONE
        binding.workoutMepsLayout.nextWorkoutButton.visibility =
            if (isNextVisible) View.VISIBLE else View.GONE
    }

    fun setData(entity: MyzoneWorkoutEntity) {
        // A MEPs value of -1 marks a workout without data
        val isWorkoutEmpty = entity.meps == -1

        // The empty-state text and the MEPs layout are always shown one at a time.
        binding.emptyWorkoutsText.visibility = if (isWorkoutEmpty) View.VISIBLE else View.GONE
        binding.workoutMepsLayout.root.visibility = if (isWorkoutEmpty) View.GONE else View.VISIBLE

        // INVISIBLE keeps the title and time in the layout while hiding them.
        binding.workoutTitle.visibility = if (isWorkoutEmpty) View.INVISIBLE else View.VISIBLE
        binding.workoutTime.visibility = if (isWorkoutEmpty) View.INVISIBLE else View.VISIBLE

        // For an empty workout the old title and time text stay in place but hidden.
        if (!isWorkoutEmpty) {
            binding.workoutTitle.text = entity.name
            binding.workoutTime.text =
                getString(R.string.activities_duration, entity.durationMinutes)
        }

        // Runs for empty workouts too, so every stat field is rewritten on each call.
        updateWorkoutStats(entity)
    }

    private fun updateWorkoutStats(workout: MyzoneWorkoutEntity) {
        // requireContext throws if the fragment is not attached at this point.
        val context = requireContext()
        binding.workoutMepsLayout.totalMEPs.text =
            DecimalUtils.getFormattedInt(context, workout.meps)

        binding.averageEffort.text =
            DecimalUtils.getFormattedInt(context, workout.averageEffort)

        binding.caloriesBurned.text =
            DecimalUtils.getFormattedInt(context, workout.caloriesBurned)

        binding.averageHeartRate.text =
            DecimalUtils.getFormattedInt(context, workout.averageHeartRate)

        binding.peakHeartRate.text =
            DecimalUtils.getFormattedInt(context, workout.peakHeartRate)
    }

    /**
     * Takes no arguments: the workout arrives later through setData.
     */
    companion object {
        @JvmStatic
        fun getInstance() = MyzoneWorkoutFragment()
    }
}
