/*
 * Pushes the title and completion state of a ProgressToProcedureGroupModel into the group row, and
 * updates only when the model or its isCompleted() value changes. Binding is one-way: nothing here
 * writes the checkbox state back to the model. setModel and the observed ObservableBoolean set
 * bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits, then
 * decides which views to update.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProgramGroupBindingImpl extends ItemProgramGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // verticalView and arrowIcon have ids but no bound expressions, so they are found by id at
        // indexes 3 and 4 instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvarel.ngbt.android.app.R.id.verticalView, 3);
        sViewsWithIds.put(com.cyvarel.ngbt.android.app.R.id.arrowIcon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.isCompleted()
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/

    public ItemProgramGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: index 0 is the root, 1 and 2 are the checkbox and title, and 3
        // and 4 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProgramGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for model.isCompleted().
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressCheckMark.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks in executeBindings, so the check state and the
                // title are both refreshed.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than 7, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 7 is the id of model
        if (7 == variableId) {
            setModel((com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureGroupModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 refreshes both the title and the completion state, since both come from the
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, made in executeBindings for
                // model.isCompleted().
                return onChangeModelIsCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsCompleted(androidx.databinding.ObservableBoolean ProgressToProcedureGroupModelCompleted, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureGroupModel model = mModel;
        // Read model.isCompleted()
        androidx.databinding.ObservableBoolean modelIsCompleted = null;
        // Read model.isCompleted().get()
        boolean modelIsCompletedGet = false;
        // Read model.getTitle()
        String modelTitle = null;

        // 0x7 is any change; if only isCompleted() flips, dirtyFlags is 0x1, so the title test
        // (0x6) fails and only setChecked runs.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.getTitle()
                        modelTitle = model.getTitle();
                    }
            }
            if (model != null) {
                // read model.isCompleted()
                modelIsCompleted = model.isCompleted();
            }


                // Follows the current model's ObservableBoolean; with a null model or a null
                // isCompleted(), observation of slot 0 is removed.
                updateRegistration(0, modelIsCompleted);


            if (modelIsCompleted != null) {
                    // read model.isCompleted().get()
                    modelIsCompletedGet = modelIsCompleted.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.progressCheckMark, modelIsCompletedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
}
