/*
 * Keeps the two checkboxes and the two ProgressAnswerItem objects in sync in both directions.
 * Setters and observed ObservableBoolean changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads those bits and updates only the affected views. When the user
 * toggles a checkbox, its inverse listener writes the new state into the matching item's
 * ObservableBoolean. That write is observed and leads to another rebind of the checked state.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProgramDependentCheckboxesLineBindingImpl extends ItemProgramDependentCheckboxesLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because mapBindings needs no included layouts and no id-only views here.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxFirstandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Property: androidx.databinding.adapters.CompoundButtonBindingAdapter.checked
            boolean modelCheckedAndroidxDatabindingAdaptersCompoundButtonBindingAdapterIsChecked = checkboxFirst.isChecked();
            com.cyvarel.ngbt.android.app.procedure.model.ProgressAnswerItem modelFirstItem = mFirstItem;

            // Write the checkbox state back to firstItem.isChecked()
            if (modelFirstItem != null) {
                androidx.databinding.ObservableBoolean modelFirstItemIsChecked = modelFirstItem.isChecked();
                if (modelFirstItemIsChecked != null) {
                    modelFirstItemIsChecked.set(((boolean) (modelCheckedAndroidxDatabindingAdaptersCompoundButtonBindingAdapterIsChecked)));
                }
            }
        }
    };
    /**
     * Mirrors the first listener for checkboxSecond and secondItem.
     */
    private androidx.databinding.InverseBindingListener checkboxSecondandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Property: androidx.databinding.adapters.CompoundButtonBindingAdapter.checked
            boolean modelCheckedAndroidxDatabindingAdaptersCompoundButtonBindingAdapterIsChecked = checkboxSecond.isChecked();
            com.cyvarel.ngbt.android.app.procedure.model.ProgressAnswerItem modelSecondItem = mSecondItem;

            // Write the checkbox state back to secondItem.isChecked()
            if (modelSecondItem != null) {
                androidx.databinding.ObservableBoolean modelSecondItemIsChecked = modelSecondItem.isChecked();
                if (modelSecondItemIsChecked != null) {
                    modelSecondItemIsChecked.set(((boolean) (modelCheckedAndroidxDatabindingAdaptersCompoundButtonBindingAdapterIsChecked)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): secondItem.isChecked()
        flag 1 (0x2L): firstItem.isChecked()
        flag 2 (0x4L): firstItem
        flag 3 (0x8L): secondItem
        flag 4 (0x10L): null
    flag mapping end*/

    public ItemProgramDependentCheckboxesLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the LinearLayout root and indexes 1 and 2 are
        // the two checkboxes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProgramDependentCheckboxesLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 watches secondItem.isChecked() and slot 1
        // watches firstItem.isChecked().
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            );
        // Tags are cleared once the views have been found, so they are not left on the views.
        this.checkboxFirst.setTag(null);
        this.checkboxSecond.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set titles, check states, visibility and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it, so
                // all views are updated.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than 2 or 10, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 2 is the id of firstItem, 10 the id of secondItem
        if (2 == variableId) {
            setFirstItem((com.cyvarel.ngbt.android.app.procedure.model.ProgressAnswerItem) variable);
        }
        else if (10 == variableId) {
            setSecondItem((com.cyvarel.ngbt.android.app.procedure.model.ProgressAnswerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstItem(@Nullable com.cyvarel.ngbt.android.app.procedure.model.ProgressAnswerItem FirstItem) {
        this.mFirstItem = FirstItem;
        synchronized(this) {
            // Bit 0x4 marks only the first checkbox's title and check state for refresh; the
            // second checkbox is untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSecondItem(@Nullable com.cyvarel.ngbt.android.app.procedure.model.ProgressAnswerItem SecondItem) {
        this.mSecondItem = SecondItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so slot 0 maps to the second
        // item's flag and slot 1 to the first.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondItemIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFirstItemIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only the 0x19 mask in executeBindings reacts to, so only the second
     * checkbox's check state is reread.
     */
    private boolean onChangeSecondItemIsChecked(androidx.databinding.ObservableBoolean ProgressAnswerItemChecked, int fieldId) {
        switch (fieldId) {
            // 0 stands for any property change
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFirstItemIsChecked(androidx.databinding.ObservableBoolean ProgressAnswerItemChecked, int fieldId) {
        switch (fieldId) {
            // 0 stands for any property change
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        com.cyvarel.ngbt.android.app.procedure.model.ProgressAnswerItem firstItem = mFirstItem;
        // Field
        com.cyvarel.ngbt.android.app.procedure.model.ProgressAnswerItem secondItem = mSecondItem;

        // Read firstItem.getTitle()
        String firstItemTitle = null;
        // Read firstItem.isChecked()
        androidx.databinding.ObservableBoolean firstItemIsChecked = null;
        // Read firstItem.isChecked().get()
        boolean firstItemIsCheckedGet = false;

        // Read secondItem.getTitle()
        String secondItemTitle = null;
        // Read secondItem.isChecked()
        androidx.databinding.ObservableBoolean secondItemIsChecked = null;
        // Read secondItem.isChecked().get()
        boolean secondItemIsCheckedGet = false;
        // Read secondItem != null
        boolean secondItemVisible = false;

        // 0x16 is full refresh, firstItem or its isChecked() changing; for example, a tick on the
        // first box gives 0x2, which passes here but fails the 0x14 title test below.
        if ((dirtyFlags & 0x16L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {

                    if (firstItem != null) {
                        // read firstItem.getTitle()
                        firstItemTitle = firstItem.getTitle();
                    }
            }
            if (firstItem != null) {
                // read firstItem.isChecked()
                firstItemIsChecked = firstItem.isChecked();
            }


                // Moves observation onto the current item's ObservableBoolean; passing null stops
                // observing slot 1, as happens when firstItem is null.
                updateRegistration(1, firstItemIsChecked);


            if (firstItemIsChecked != null) {
                    // read firstItem.isChecked().get()
                    firstItemIsCheckedGet = firstItemIsChecked.get();
            }
        }

        // 0x19 is full refresh, secondItem or its isChecked() changing; setSecondItem(null) gives
        // 0x8, so registration 0 is dropped and the checkbox becomes unchecked.
        if ((dirtyFlags & 0x19L) != 0) {

            if (secondItem != null) {
                // read secondItem.isChecked()
                secondItemIsChecked = secondItem.isChecked();
            }


                updateRegistration(0, secondItemIsChecked);


            if (secondItemIsChecked != null) {
                    // read secondItem.isChecked().get()
                    secondItemIsCheckedGet = secondItemIsChecked.get();
            }
            // 0x18 excludes the isChecked bit, so a checked-state change alone does not reread the
            // title or recompute visibility.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (secondItem != null) {
                        // read secondItem.getTitle()
                        secondItemTitle = secondItem.getTitle();
                    }
                    // the second checkbox is only shown when there is a second item
                    secondItemVisible = secondItem != null;
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxFirst, firstItemTitle);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxFirst, firstItemIsCheckedGet);
        }
        // Only a full invalidation sets bit 0x10, so the inverse listeners are installed once and
        // not on every item change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxFirst, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxFirstandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxSecond, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxSecondandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSecond, secondItemIsCheckedGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxSecond, secondItemTitle);
            com.cyvarel.ngbt.android.app.utils.DataBindingAdapters.setVisibility(this.checkboxSecond, secondItemVisible);
        }
    }
}
