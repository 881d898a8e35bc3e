/*
 * Concrete binding for the second step. A single pass over the inflated tree fills an 8-slot
 * array: slots 3 to 7 from view ids and slots 0 to 2 from binding tags. The parent receives the
 * five identified views, while the ConstraintLayout and the optional error and loading
 * sub-bindings stay private. No variables or expressions exist, so the dirty-flag methods only
 * track whether a rebind has been requested since the last execution.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;

public class FragmentStep2CreateEventBindingImpl extends FragmentStep2CreateEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indices read in the private constructor. For
        // example, R.id.calendar goes to slot 7, which is cast to LinearLayout and passed as
        // calendar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.languageSpinnerBlock, 5);
        sViewsWithIds.put(R.id.consultantSpinnerBlock, 6);
        sViewsWithIds.put(R.id.calendar, 7);
    }
    /**
     * -1 sets all bits, so hasPendingBindings is already true before the first invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding mboundView02;

    public FragmentStep2CreateEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must exceed the largest slot number used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStep2CreateEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.cyvarel.ngbt.android.app.view.spinner.SpinnerBlock) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.cyvarel.ngbt.android.app.view.spinner.SpinnerBlock) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The error and loading sub-bindings stay null when their tagged view was not found in the
        // tree.
        this.mboundView0 = (bindings[1] != null) ? com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[2] != null) ? com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses the flags to one bit. requestRebind then schedules executeBindings,
                // which clears that bit.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
