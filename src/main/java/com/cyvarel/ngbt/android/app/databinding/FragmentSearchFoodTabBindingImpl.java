/*
 * Concrete binding for the search-food-tab layout; it declares no variables and observes no
 * fields, so its binding pass only clears the dirty flag. The constructor collects views by id
 * into an array, hands each slot to the base constructor, then registers itself on the root and
 * requests a first bind. mDirtyFlags is the shared state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under a lock on this.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;

public class FragmentSearchFoodTabBindingImpl extends FragmentSearchFoodTabBinding {

    /**
     * Null, so mapBindings treats no child as an included layout; the search bar is wrapped
     * separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // left for the root, so the ids take slots 1 through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchBarLayout, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.selectMultipleFoodsButton, 4);
        sViewsWithIds.put(R.id.cancelButton, 5);
        sViewsWithIds.put(R.id.saveButton, 6);
        sViewsWithIds.put(R.id.bottomContainer, 7);
        sViewsWithIds.put(R.id.nutritionixContainer, 8);
        sViewsWithIds.put(R.id.poweredByNutritionix, 9);
        sViewsWithIds.put(R.id.nutrionixLogo, 10);
        sViewsWithIds.put(R.id.addNewCustom, 11);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public FragmentSearchFoodTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the 11 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFoodTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the field types in the base constructor's parameter order, which
        // differs from slot order; for example bindings[11] is addNewCustom because
        // R.id.addNewCustom was put at 11. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (com.cyvarel.ngbt.android.app.view.button.ActionButton) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[6]
            , bindings[1] != null ? com.cyvarel.ngbt.android.app.databinding.LayoutSearchFoodBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Slot 0 is the layout's root LinearLayout.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then stores this binding on the root.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set. Here it is reset to the single bit 1, which
                // still counts as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending; the lock keeps this read consistent with writes
            // in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, but nothing is stored, because
        // executeBindings reads no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field id is handled, so every change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; after it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
