/*
 * Turns a one-picture tour page's tree into a binding with typed references to its round image,
 * title and feature list. The constructor fills a four-slot array, passes three slots to the base
 * class, tags the root and marks the binding dirty. Afterwards a single flag records whether a
 * pass is due, and each pass only resets it.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvarel.ngbt.android.app.R;

/**
 * Generated implementation for a Modulife tour page with one picture. The layout declares no variables, so binding
 * only clears the dirty flag.
 */
public class FragmentModulifeOnboardingSingleFeatureBindingImpl extends FragmentModulifeOnboardingSingleFeatureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the three ids take slots 1 to 3.
        sViewsWithIds.put(R.id.circleImage, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.featuresListView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L has every bit set, so the binding reads as dirty until the constructor sets 0x1L.
     */
    private long mDirtyFlags = -1L;

    public FragmentModulifeOnboardingSingleFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentModulifeOnboardingSingleFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base class's alphabetical field order, so featuresListView from slot 3
        // comes before title from slot 2; the casts fail if the layout changes a view's type.
        super(bindingComponent, root, 0
            , (com.cyvarel.ngbt.android.app.view.image.CircleImageView) bindings[1]
            , (com.cyvarel.ngbt.android.app.view.ListLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag read during mapping before setRootTag ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag only, so 0x1L marks everything stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
