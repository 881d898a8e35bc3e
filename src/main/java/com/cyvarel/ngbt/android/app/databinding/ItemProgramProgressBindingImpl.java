/*
 * Keeps a progress bar and a percentage label in step with a ProgressToProcedureItemModel.
 * setModel and invalidateAll set bits in mDirtyFlags under the object lock and call requestRebind.
 * executeBindings later takes and clears those bits, reads the percentage once and writes it to
 * both views. The constructor resolves all seven layout views through mapBindings before the
 * superclass stores them.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureItemModel;

public class ItemProgramProgressBindingImpl extends ItemProgramProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressContainer, 3);
        sViewsWithIds.put(R.id.horizontalBarrier, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.btnChangeRecyclerHeight, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProgramProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root in slot 0 and the six views in slots 1 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProgramProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbProgress.setTag(null);
        this.tvPercentage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; executeBindings tests the mask 0x3, so a full invalidation
                // refreshes the views just as a new model would.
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
        // 7 is the variable id for model; any other id changes nothing and returns false, and a
        // value of another type throws ClassCastException.
        if (7 == variableId) {
            setModel((com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProgressToProcedureItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setModel made during this update marks
            // the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPercentageP = null;
        com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureItemModel model = mModel;
        int modelPercentage = 0;

        // With a percentage of 42 the bar gets 42 and the label "42%"; a null model leaves 0,
        // giving 0 and "0%".
        if ((dirtyFlags & 0x3L) != 0) {
                    if (model != null) {
                        // read model.percentage
                        modelPercentage = model.getPercentage();
                    }


                // read model.percentage + "%"
                modelPercentageP = (modelPercentage) + ("%");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.pbProgress.setProgress(modelPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentage, modelPercentageP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
