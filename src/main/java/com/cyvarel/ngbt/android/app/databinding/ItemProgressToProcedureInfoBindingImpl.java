/*
 * Shows the title and description string resources of a ProgressToProcedureInfoItem in two text
 * views. setModel and invalidateAll record bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears the bits, reads both resource ids from the model
 * and passes them to setText. The constructor resolves the six layout views through mapBindings
 * before the superclass stores them.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.procedure.info.model.ProgressToProcedureInfoItem;

public class ItemProgressToProcedureInfoBindingImpl extends ItemProgressToProcedureInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verticalView, 3);
        sViewsWithIds.put(R.id.currentWeightVerticalGuideline, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProgressToProcedureInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: the root in slot 0 plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProgressToProcedureInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; executeBindings tests the mask 0x3, so a full invalidation
                // refreshes the text just as a new model would.
                mDirtyFlags = 0x2L;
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
        // Only variable id 7, the model, is accepted; other ids return false, and a value of
        // another type throws ClassCastException.
        if (7 == variableId) {
            setModel((com.cyvarel.ngbt.android.app.procedure.info.model.ProgressToProcedureInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProgressToProcedureInfoItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 inside the lock lets a setModel made during this update mark
            // the binding dirty again rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTitleRes = 0;
        com.cyvarel.ngbt.android.app.procedure.info.model.ProgressToProcedureInfoItem model = mModel;
        int modelDescriptionRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.descriptionRes
                    modelDescriptionRes = model.getDescriptionRes();
                    // read model.titleRes
                    modelTitleRes = model.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDescription.setText(modelDescriptionRes);
            this.tvTitle.setText(modelTitleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
