/*
 * Builds the concrete binding for the first create-event step. It walks the inflated tree once and
 * places each needed view into a 13-slot array. It passes the identified views to the parent
 * constructor and keeps the container views and four included sub-bindings privately. The layout
 * declares no variables or expressions, so the dirty-flag cycle only records that a rebind is
 * pending and clears that record when the rebind runs. Every read and write of mDirtyFlags happens
 * while holding the binding's own lock.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;

public class FragmentStep1CreateEventBindingImpl extends FragmentStep1CreateEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. This covers slots 6 to 12, while
        // mapBindings fills slots 0 to 5 from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.specialitySpinnerBlock, 8);
        sViewsWithIds.put(R.id.durationSpinnerBlock, 9);
        sViewsWithIds.put(R.id.dividerTop, 10);
        sViewsWithIds.put(R.id.phoneLayout, 11);
        sViewsWithIds.put(R.id.phone, 12);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor's
     * invalidateAll lowers it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.ContainerSwitchBlockAppointmentTypeBinding mboundView11;
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.ContentCommunicationSwitchblockBinding mboundView12;

    public FragmentStep1CreateEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, indices 0 to 12. For example, R.id.phone lands in slot 12 and
        // becomes the phone field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStep1CreateEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (com.cyvarel.ngbt.android.app.view.spinner.SpinnerBlock) bindings[9]
            , (com.cyvarel.ngbt.android.app.view.validation.content.PhoneValidationView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.cyvarel.ngbt.android.app.view.spinner.SpinnerBlock) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Included sub-bindings are bound only when their slot was filled. A missing include
        // leaves the field null instead of failing.
        this.mboundView0 = (bindings[2] != null) ? com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping relied on, now that the view has been placed in its slot.
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[3] != null) ? com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[4] != null) ? com.cyvarel.ngbt.android.app.databinding.ContainerSwitchBlockAppointmentTypeBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView12 = (bindings[5] != null) ? com.cyvarel.ngbt.android.app.databinding.ContentCommunicationSwitchblockBinding.bind((android.view.View) bindings[5]) : null;
        // Stores this binding as the root view's tag so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means executeBindings has not run since
            // the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
