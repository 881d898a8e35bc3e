/*
 * Gives typed access to an appointment row: its title, the completed and scheduled icons and
 * texts, and a verticalGuideline, all found once by id at inflation. The constructor maps the
 * seven views, tags the root and schedules one bind. executeBindings has no values to apply and
 * only clears the dirty flag, so hasPendingBindings is false from then on.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an appointment row of a checklist item; the layout declares no variables.
 */
public class ItemProcedureApptBindingImpl extends ItemProcedureApptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six ids fill slots 1 to 6, and slot 0 holds the ConstraintLayout root, which gives the
        // seven slots passed to mapBindings.
        sViewsWithIds.put(com.cyvarel.ngbt.android.app.R.id.tvAppointmentTitle, 1);
        sViewsWithIds.put(com.cyvarel.ngbt.android.app.R.id.ivCompleted, 2);
        sViewsWithIds.put(com.cyvarel.ngbt.android.app.R.id.ivScheduled, 3);
        sViewsWithIds.put(com.cyvarel.ngbt.android.app.R.id.tvCompleted, 4);
        sViewsWithIds.put(com.cyvarel.ngbt.android.app.R.id.tvScheduled, 5);
        sViewsWithIds.put(com.cyvarel.ngbt.android.app.R.id.verticalGuideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProcedureApptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProcedureApptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's order rather than slot order. For example,
        // ivCompleted from slot 2 comes before tvAppointmentTitle from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag stops it being treated as a layout tag. setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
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
            // Until the scheduled pass runs this returns true, because invalidateAll left bit 0x1
            // set.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
