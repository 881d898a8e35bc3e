/*
 * Lists the six meals and reports which add action was picked. One ordered list of pairs supplies
 * both the row labels and the click lookup, so a row's position leads straight back to its
 * ActionType. Picking a row dismisses the dialog first.
 */
package com.cyvarel.ngbt.android.app.dialog.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.DialogActionsListBinding
import com.cyvarel.ngbt.android.app.dialog.SafeDismissDialog
import com.cyvarel.ngbt.android.app.enums.ActionType
import com.cyvarel.ngbt.android.app.enums.MealType

/**
 * After a custom food is created: lists the meals it can be added to, in the order of the day,
 * and reports the chosen action to the listener set with [setOnActionListener].
 */
class AddNewFoodDialogFragment : SafeDismissDialog() {

    /**
     * The row order on screen follows this list, and the clicked position indexes back into it.
     * Labels and actions must therefore come from this same list and keep the same order.
     */
    private val actions = listOf(
        ActionType.ADD_BREAKFAST to MealType.BREAKFAST,
        ActionType.ADD_MORNING_SNACKS to MealType.MORNINGSNACKS,
        ActionType.ADD_LUNCH to MealType.LUNCH,
        ActionType.ADD_AFTERNOON_SNACKS to MealType.AFTERNOONSNACKS,
        ActionType.ADD_DINNER to MealType.DINNER,
        ActionType.ADD_EVENING_SNACKS to MealType.EVENINGSNACKS
    )

    private var onActionListener: ((ActionType) -> Unit)? = null

    private var binding: DialogActionsListBinding? = null

    fun setOnActionListener(listener: (ActionType) -> Unit) {
        onActionListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogActionsListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            headerLayout.title.setText(R.string.add_new_food_action_title)
            headerLayout.crossButton.setOnClickListener { dismiss() }
            // Each row shows only the meal's UI name, placed in R.id.text of item_action_dialog.
            list.adapter = ArrayAdapter(view.context, R.layout.item_action_dialog, R.id.text,
                actions.map { (_, mealType) -> mealType.getUiName(view.context) })
            list.setOnItemClickListener { _, _, position, _ ->
                dismiss()
                // For example, position 2 is the third row, Lunch, so ADD_LUNCH is reported. The
                // listener lives on the instance only, so it is null after the fragment is
                // recreated.
                onActionListener?.invoke(actions[position].first)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
