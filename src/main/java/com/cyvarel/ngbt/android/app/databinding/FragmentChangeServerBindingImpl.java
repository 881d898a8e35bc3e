/*
 * Concrete binding for fragment_change_server with no data variables. mapBindings walks the view
 * tree into a six-slot array: slot 0 is the root FrameLayout, slots 4 and 5 come from the ID
 * table, and slots 1 to 3 hold views that are wrapped with their own binding classes when present.
 * A single dirty-flag field records whether a rebind is pending. Because nothing is bound to data,
 * executeBindings only clears that field.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvarel.ngbt.android.app.R;

public class FragmentChangeServerBindingImpl extends FragmentChangeServerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No data-bound include is registered; the views in slots 1 to 3 are wrapped with their
        // own bind methods in the constructor instead.
        sIncludes = null;
        // Maps the contentView and recyclerView IDs to slots 4 and 5 of the array built by
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding mboundView01;
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding mboundView02;
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutDialogEmptyBinding mboundView03;

    public FragmentChangeServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count and must exceed the highest index used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangeServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means there is nothing to observe, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each wrapped view is null-checked, because a slot is null when mapBindings finds no such
        // view; the matching field then stays null.
        this.mboundView01 = (bindings[1] != null) ? com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView02 = (bindings[2] != null) ? com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView03 = (bindings[3] != null) ? com.cyvarel.ngbt.android.app.databinding.LayoutDialogEmptyBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings pass has work to do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no variables, so a single bit is enough to mean everything is dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, and any set bit counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable ID, stores nothing and reports true.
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
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
