/*
 * Shows the custom-foods search tab. It takes its presenter from the app component, injects the
 * navigator, and adds a swipe touch listener tied to the parent fragment. Editing wraps the row's
 * entry in a new LoggedFoodEntry and opens the edit screen for a result. Deleting asks for
 * confirmation in a dialog, then hands the entry to the presenter. The presenter's answer returns
 * through customFoodDeleted, which removes the row on success or shows a toast otherwise.
 */
package com.cyvarel.ngbt.android.app.diary.search.tabs.custom

import androidx.fragment.app.DialogFragment
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodListItemViewModel
import com.cyvarel.ngbt.android.app.diary.search.tabs.BaseSearchFoodListFragment
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.entity.LoggedFoodEntry
import com.cyvarel.ngbt.android.app.utils.recycler.SwipeResolverItemTouchListener
import com.cyvarel.ngbt.android.app.utils.recycler.SwipeableLayoutOwner
import javax.inject.Inject

class CustomSearchFoodListFragment : BaseSearchFoodListFragment<CustomSearchFoodListView, CustomSearchFoodListPresenter>(),
    CustomSearchFoodListView {

    @Inject
    lateinit var navigator: Navigator

    override fun createPresenter(): CustomSearchFoodListPresenter {
        return VhpApplication.appComponents.presenterCustomSearchFood()
    }

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // The safe cast passes null instead of throwing when the parent fragment is not a
        // SwipeableLayoutOwner.
        recyclerView?.addOnItemTouchListener(SwipeResolverItemTouchListener(parentFragment as? SwipeableLayoutOwner))
    }

    override fun onEditItemClick(item: FoodListItemViewModel) {
        item.foodEntry.let {
            val loggedFoodEntry = LoggedFoodEntry().apply { foodEntry = it }

            navigator.navigateToEditCustomFoodActivityForResult(activity, loggedFoodEntry)
        }
    }

    override fun onDeleteItemClick(item: FoodListItemViewModel) {
        // Rows without an entry are ignored, so no dialog is shown for them.
        item.foodEntry?.let { showDeleteCustomFoodDialog(it) }
    }

    override fun customFoodDeleted(isDeleted: Boolean, foodEntry: FoodEntry) {
        if (isDeleted) {
            removeItem(foodEntry)
        } else {
            // On failure the row stays in the list and only the short message appears.
            context?.showShortToast(R.string.delete_custom_food_from_log)
        }
    }

    private fun showDeleteCustomFoodDialog(foodEntry: FoodEntry) {
        AppointmentDialog.Builder()
            .setMessageRes(R.string.delete_custom_food_confirmation)
            .hideTitle(true)
            .setClosableAfterCollapse(true)
            .setListener(object : SimpleDialogListener() {
                // Only the positive button is overridden, so deletion starts only after the user
                // confirms.
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    dialog.dismiss()
                    // The entry captured when the dialog was built is the one sent for deletion
                    // and later passed back to customFoodDeleted.
                    presenter.deleteCustomFood(foodEntry)
                }
            }).create().show(childFragmentManager, null)
    }
}
