/*
 * Concrete binding for the message attachments layout. It declares no variables and no observable
 * fields, so its binding work comes down to tracking a dirty flag. The public constructor maps the
 * inflated hierarchy into a six-slot array, and the private one picks views and included layouts
 * out of that array. invalidateAll then schedules a rebind whose executeBindings only clears the
 * flag.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvarel.ngbt.android.app.R;

public class FragmentMessageAttachmentsBindingImpl extends FragmentMessageAttachmentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler view is located by its plain id, into slot 5 of the six-slot array
        // used by the constructors.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // included layouts are bound only when present in the inflated view
    @Nullable
    private final LayoutLoadingBinding loadingLayout;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final LayoutErrorBinding errorLayout;
    @Nullable
    private final LayoutMessageEmptyBinding emptyLayout;

    public FragmentMessageAttachmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order fixes the casts: 0 is the root FrameLayout, 1 the SwipeRefreshLayout, 2 to 4 the
     * optional included layouts, and 5 the RecyclerView.
     */
    private FragmentMessageAttachmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[5]
            );
        // Clears the tags the views carried from the layout XML; setRootTag below then attaches
        // this binding to the root.
        this.contentView.setTag(null);
        this.loadingLayout = bindings[2] != null ? LayoutLoadingBinding.bind((View) bindings[2]) : null;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.errorLayout = bindings[3] != null ? LayoutErrorBinding.bind((View) bindings[3]) : null;
        this.emptyLayout = bindings[4] != null ? LayoutMessageEmptyBinding.bind((View) bindings[4]) : null;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules a rebind; the constructor calls this, so
     * hasPendingBindings reports true until executeBindings has run.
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

    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows it to bit
     * 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
