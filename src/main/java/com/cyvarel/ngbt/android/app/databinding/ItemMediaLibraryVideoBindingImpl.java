/*
 * Binds the media library video row layout, whose root is a swipe-reveal layout, by mapping its
 * twelve id-carrying child views into slots of an array and handing them to the base binding's
 * fields. The layout has no bound variables or observed fields. Its dirty-flag cycle therefore
 * only records that a rebind was requested, and clears that record when bindings run. Construction
 * maps the views, tags the root, then invalidates so that the first rebind is scheduled.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.cyvarel.ngbt.android.app.R;

public class ItemMediaLibraryVideoBindingImpl extends ItemMediaLibraryVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is reserved for the root view,
        // which is why the slots here run from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteOption, 1);
        sViewsWithIds.put(R.id.itemLayout, 2);
        sViewsWithIds.put(R.id.imagePreview, 3);
        sViewsWithIds.put(R.id.watchedText, 4);
        sViewsWithIds.put(R.id.videoDurationText, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.favoriteCheckBox, 7);
        sViewsWithIds.put(R.id.favoriteCheckBoxText, 8);
        sViewsWithIds.put(R.id.mealText, 9);
        sViewsWithIds.put(R.id.focusText, 10);
        sViewsWithIds.put(R.id.equipmentText, 11);
        sViewsWithIds.put(R.id.descriptionText, 12);
    }

    public ItemMediaLibraryVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots hold the root plus the twelve mapped views. sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMediaLibraryVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the base constructor declares its fields, not in slot order;
        // for example, slot 12 (descriptionText) is passed second. The 0 is the count of observed
        // local fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (CheckBox) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[9]
            , (SwipeRevealLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the root's tag before setRootTag links the root to this binding.
        this.swipeMenuLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit, so hasPendingBindings
                // stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, yet any id returns true and the passed value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole bind;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
