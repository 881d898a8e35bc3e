/*
 * Concrete third-step binding. It maps the inflated tree into a 9-slot array once and casts slots
 * 3 to 8 to the six public views for the parent. It keeps the ConstraintLayout from slot 0 and the
 * optional error and loading sub-bindings from slots 1 and 2. The layout has no variables or
 * expressions, so invalidation, pending checks and execution only raise and clear mDirtyFlags
 * under the binding's lock.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;

public class FragmentStep3CreateEventBindingImpl extends FragmentStep3CreateEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the id-to-slot pairs matter, not the order in which they are added. For instance,
        // R.id.descriptionBlock maps to slot 8, which the private constructor casts to
        // DescriptionBlock.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.detailsBlock, 5);
        sViewsWithIds.put(R.id.consultantSpinnerBlock, 6);
        sViewsWithIds.put(R.id.timeSpinnerBlock, 7);
        sViewsWithIds.put(R.id.descriptionBlock, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding mboundView02;

    public FragmentStep3CreateEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed because the highest index used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStep3CreateEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot indices appear out of
        // sequence: 6, 3, 8, 5, 7, 4.
        super(bindingComponent, root, 0
            , (com.cyvarel.ngbt.android.app.view.spinner.SpinnerBlock) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.cyvarel.ngbt.android.app.view.description.DescriptionBlock) bindings[8]
            , (com.cyvarel.ngbt.android.app.view.appointment.DetailsBlock) bindings[5]
            , (com.cyvarel.ngbt.android.app.view.spinner.SpinnerBlock) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Only tagged included views that were found get bound; absent ones leave their fields
        // null.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The variable argument is ignored because the layout declares none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, which makes hasPendingBindings false until the
            // next invalidation.
            mDirtyFlags = 0;
        }
    }
}
