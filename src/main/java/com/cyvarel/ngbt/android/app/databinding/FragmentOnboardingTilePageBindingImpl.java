/*
 * Implements the onboarding tile page binding by mapping the layout's views into an array, keeping
 * them in fields and pushing model and tile info values into them. A three-bit dirty mask in
 * mDirtyFlags, guarded by synchronized(this), records which inputs changed. Each setter sets its
 * bit and requests a rebind. executeBindings later takes a copy of the mask, clears it, and reads
 * and applies only the inputs whose bits are set. The constructor calls invalidateAll, so the
 * first pass updates every bound view.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingTileInfo;

public class FragmentOnboardingTilePageBindingImpl extends FragmentOnboardingTilePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; cardView at slot 7 and guideline at slot 8 are the only views
        // located by ID, and executeBindings never writes to either.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentOnboardingTilePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 9 slots: slots 0 to 6 hold the tagged
        // views and slots 7 and 8 hold the two views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingTilePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order. The local
        // field count is 0 because this binding observes no fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view's tag is reset to null once that view is held in a field.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.outerCircle.setTag(null);
        this.partlySolidView.setTag(null);
        this.tileImage.setTag(null);
        this.tileTitle.setTag(null);
        // Ties this binding to the root view so the root can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is shared by both update masks, 0x5 and 0x6, so the next pass refreshes
                // the description and all the tile views together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true whenever any input has changed since the last executeBindings cleared
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 7 and 12 match the IDs that setModel and setTileInfo pass to notifyPropertyChanged;
        // any other ID returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (7 == variableId) {
            setModel((com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel.Vhp) variable);
        }
        else if (12 == variableId) {
            setTileInfo((com.cyvarel.ngbt.android.app.onboarding.model.OnboardingTileInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel.Vhp Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask only, so a model change refreshes the description
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setTileInfo(@Nullable OnboardingTileInfo TileInfo) {
        this.mTileInfo = TileInfo;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask only, so a tile info change refreshes the images,
            // tints and title but not the description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered; a local field count of 0 was
        // passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel.Vhp model = mModel;
        OnboardingTileInfo tileInfo = mTileInfo;
        // These locals stay 0 when the related input is null.
        int tileInfoColor = 0;
        int tileInfoImageRes = 0;
        int modelDescriptionTextRes = 0;
        int tileInfoTitleRes = 0;

        // Example: after setModel alone the mask is 0x1; 0x1 & 0x5 is non-zero, so the description
        // is read, while 0x1 & 0x6 is 0, so the tile views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.descriptionTextRes
                    modelDescriptionTextRes = model.getDescriptionTextRes();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (tileInfo != null) {
                    // read tileInfo.imageRes
                    tileInfoImageRes = tileInfo.getImageRes();
                    // read tileInfo.color
                    tileInfoColor = tileInfo.getColor();
                    // read tileInfo.titleRes
                    tileInfoTitleRes = tileInfo.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.description.setText(modelDescriptionTextRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One color drives three views: the tint on both image views through the project
            // adapter, and the background tint of partlySolidView.
            com.cyvarel.ngbt.android.app.utils.DataBindingAdapters.setImageViewTintColor(this.mboundView2, tileInfoColor);
            com.cyvarel.ngbt.android.app.utils.DataBindingAdapters.setImageViewTintColor(this.outerCircle, tileInfoColor);
            this.tileImage.setImageResource(tileInfoImageRes);
            this.tileTitle.setText(tileInfoTitleRes);
            // setBackgroundTintList exists only from API 21, so on older builds the partly solid
            // view keeps its default background.
            if(getBuildSdkInt() >= 21) {
                this.partlySolidView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tileInfoColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): tileInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
