/*
 * Concrete binding for the progress-to-procedure layout, with no variables and no observed fields.
 * The public constructor has mapBindings collect the layout's views into a ten-slot array, using
 * sViewsWithIds to place the views that have ids at slots 3 to 9. The private constructor then
 * hands those slots to the base fields, wraps slots 1 and 2 as loading and error bindings when
 * present, and requests a first rebind. Since nothing is bound, executeBindings only clears the
 * dirty flag.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvarel.ngbt.android.app.R;

public class FragmentProgressToProcedureBindingImpl extends FragmentProgressToProcedureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. These slot numbers
        // must match the indexes read in the private constructor: for example, R.id.actionButton
        // goes to slot 9 and becomes the base's actionButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.circleProgress, 4);
        sViewsWithIds.put(R.id.centerTextPercent, 5);
        sViewsWithIds.put(R.id.centerText, 6);
        sViewsWithIds.put(R.id.trackProgressText, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.actionButton, 9);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding loadingLayout;
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding errorLayout;

    public FragmentProgressToProcedureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one more than the highest index, 9, that is read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProgressToProcedureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.cyvarel.ngbt.android.app.view.progress.CircularProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 1 may be empty, in which case loadingLayout stays null instead of throwing.
        this.loadingLayout = bindings[1] != null ? com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[1]) : null;
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.errorLayout = bindings[2] != null ? com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to a single bit rather than left at the all-ones start value, so
                // hasPendingBindings stays true until executeBindings runs.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no variables, yet every id is reported as set and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Starts with every bit set, so a new instance reports pending bindings; it is read and
     * written only while holding this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
