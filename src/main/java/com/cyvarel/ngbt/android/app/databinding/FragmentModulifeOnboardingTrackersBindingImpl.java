/*
 * Concrete binding for the trackers layout. It locates views through a fixed mapping from IDs to
 * slot indexes and keeps a dirty-flag word that tracks whether a rebind is pending. Construction
 * maps the views, tags the root, and then marks everything dirty, which schedules executeBindings.
 * Because no variables or observed fields change the views, executeBindings only clears the flags.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvarel.ngbt.android.app.R;

public class FragmentModulifeOnboardingTrackersBindingImpl extends FragmentModulifeOnboardingTrackersBinding  {

    /**
     * No included layouts need resolving, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is left for the root, which
        // is the scroll container, so the six IDs take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.progressViewsAnchor, 2);
        sViewsWithIds.put(R.id.progressViewContainer1, 3);
        sViewsWithIds.put(R.id.progressViewContainer2, 4);
        sViewsWithIds.put(R.id.progressViewContainer3, 5);
        sViewsWithIds.put(R.id.featuresListView, 6);
    }

    /**
     * Starts with all bits set, so a binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentModulifeOnboardingTrackersBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 is the root plus the six mapped IDs; a smaller number would leave a
        // mapped view without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentModulifeOnboardingTrackersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the indexes set in sViewsWithIds, for example featuresListView is at 6
        // and title at 1. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.cyvarel.ngbt.android.app.view.ListLinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's layout tag once its bindings have been mapped.
        this.scrollContainer.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Runs last so that the rebind it schedules sees a fully set-up binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists, since there are no variables or fields with bits of
                // their own. The lock keeps this write visible to hasPendingBindings and
                // executeBindings on other threads.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the word to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and value without storing it, so calls here never change what
        // the views show.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, because no views depend on variables.
            // After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
