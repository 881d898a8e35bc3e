/*
 * The concrete binding for fragment_dialog_list. It maps the view tree into an array of slots and
 * fills both the inherited fields and its own unnamed views from that array. The layout has no
 * variables or observed fields: setVariable ignores its argument, onFieldChange never reports a
 * change, and executeBindings only clears the dirty flag. Reads and writes of mDirtyFlags happen
 * under the instance lock.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;

public class FragmentDialogListBindingImpl extends FragmentDialogListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.contentView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.verticalDivider, 7);
    }
    // views
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDialogListBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull android.view.View _root) {
        // 8 is the slot count, one for each index from 0 to 7 that the private constructor reads.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogListBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , bindings[4] != null ? com.cyvarel.ngbt.android.app.databinding.LayoutNoMessagesBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = bindings[2] != null ? com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[3] != null ? com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(_root);
        // Runs last, after every field is set, so the rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and requests a rebind. Because the constructor calls this, the
     * all-ones starting value of mDirtyFlags becomes 0x1.
     */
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
            // Any set bit means a rebind is pending. After executeBindings clears the flags, this
            // returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id even though nothing is stored, so callers see every variable
        // as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, because no view has a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
