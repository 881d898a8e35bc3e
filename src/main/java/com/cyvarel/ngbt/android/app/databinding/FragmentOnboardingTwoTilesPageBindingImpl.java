/*
 * Implements the two-tile page binding by mapping the layout's views into a 17-slot array and
 * pushing the three variables into those views. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the object's lock and requests a rebind; executeBindings later takes and
 * clears the flags, reads the model and both tile infos, and updates only the view groups whose
 * bit or the invalidate-all bit is set. The constructor ends with invalidateAll so that the first
 * pass fills every view.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvarel.ngbt.android.app.R;

public class FragmentOnboardingTwoTilesPageBindingImpl extends FragmentOnboardingTwoTilesPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Views that have ids but no bound expressions get slots 10 to 16 of the bindings array;
        // slots 0 to 9 hold the views that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstTileCenterGuideline, 10);
        sViewsWithIds.put(R.id.secondTileCenterGuideline, 11);
        sViewsWithIds.put(R.id.firstTileCardView, 12);
        sViewsWithIds.put(R.id.firstTileTextGuideline, 13);
        sViewsWithIds.put(R.id.secondTileCardView, 14);
        sViewsWithIds.put(R.id.secondTileTextGuideline, 15);
        sViewsWithIds.put(R.id.finishButton, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentOnboardingTwoTilesPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot per mapped view from index 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingTwoTilesPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched; the casts must follow the
        // superclass constructor's order, e.g. description comes from slot 9 and finishButton from
        // slot 16.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on each bound view once it is mapped; the root (slot 0) and the image in
        // slot 2 have no public field and are kept in private fields.
        this.description.setTag(null);
        this.firstTileImage.setTag(null);
        this.firstTilePartlySolidView.setTag(null);
        this.firstTileTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.outerCircle.setTag(null);
        this.secondTileImage.setTag(null);
        this.secondTilePartlySolidView.setTag(null);
        this.secondTileTitle.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x8 alone is enough because each of the masks in
                // executeBindings (0x9, 0xa, 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by invalidateAll until the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 7, 3 and 11 are the same ids the three setters pass to notifyPropertyChanged; any
        // other id changes nothing and returns false, and a value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel.Vhp) variable);
        }
        else if (3 == variableId) {
            setFirstTileInfo((com.cyvarel.ngbt.android.app.onboarding.model.OnboardingTileInfo) variable);
        }
        else if (11 == variableId) {
            setSecondTileInfo((com.cyvarel.ngbt.android.app.onboarding.model.OnboardingTileInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel.Vhp Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed rather than assigned, so bits set by other setters before the next pass are
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setFirstTileInfo(@Nullable com.cyvarel.ngbt.android.app.onboarding.model.OnboardingTileInfo FirstTileInfo) {
        this.mFirstTileInfo = FirstTileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSecondTileInfo(@Nullable com.cyvarel.ngbt.android.app.onboarding.model.OnboardingTileInfo SecondTileInfo) {
        this.mSecondTileInfo = SecondTileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change can mark this binding dirty and
        // false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel.Vhp model = mModel;
        com.cyvarel.ngbt.android.app.onboarding.model.OnboardingTileInfo firstTileInfo = mFirstTileInfo;
        com.cyvarel.ngbt.android.app.onboarding.model.OnboardingTileInfo secondTileInfo = mSecondTileInfo;

        // Each value starts at 0, so a null model or tile info still reaches the views as resource
        // id 0 and color 0.
        int modelDescriptionTextRes = 0;
        int firstTileInfoColor = 0;
        int firstTileInfoImageRes = 0;
        int firstTileInfoTitleRes = 0;
        int secondTileInfoImageRes = 0;
        int secondTileInfoTitleRes = 0;
        int secondTileInfoColor = 0;

        // Mask 0x9 is model (0x1) plus invalidate-all (0x8); e.g. after only setFirstTileInfo the
        // flags are 0x2, 0x2 & 0x9 is 0, and the description is not read or rewritten.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.descriptionTextRes
                    modelDescriptionTextRes = model.getDescriptionTextRes();
                }
        }
        // Mask 0xa is firstTileInfo (0x2) plus invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                if (firstTileInfo != null) {
                    // read firstTileInfo.color
                    firstTileInfoColor = firstTileInfo.getColor();
                    // read firstTileInfo.imageRes
                    firstTileInfoImageRes = firstTileInfo.getImageRes();
                    // read firstTileInfo.titleRes
                    firstTileInfoTitleRes = firstTileInfo.getTitleRes();
                }
        }
        // Mask 0xc is secondTileInfo (0x4) plus invalidate-all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                if (secondTileInfo != null) {
                    // read secondTileInfo.imageRes
                    secondTileInfoImageRes = secondTileInfo.getImageRes();
                    // read secondTileInfo.titleRes
                    secondTileInfoTitleRes = secondTileInfo.getTitleRes();
                    // read secondTileInfo.color
                    secondTileInfoColor = secondTileInfo.getColor();
                }
        }
        // All values are read first, then views are written in the same three flag groups.
        if ((dirtyFlags & 0x9L) != 0) {

            this.description.setText(modelDescriptionTextRes);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.firstTileImage.setImageResource(firstTileInfoImageRes);
            this.firstTileTitle.setText(firstTileInfoTitleRes);
            // Both the image in slot 2 and the outer circle take the first tile's color through
            // the app's own setImageViewTintColor adapter.
            com.cyvarel.ngbt.android.app.utils.DataBindingAdapters.setImageViewTintColor(this.mboundView2, firstTileInfoColor);
            com.cyvarel.ngbt.android.app.utils.DataBindingAdapters.setImageViewTintColor(this.outerCircle, firstTileInfoColor);
            // setBackgroundTintList exists only from API 21, so on older devices the partly solid
            // view keeps its layout background.
            if(getBuildSdkInt() >= 21) {
                this.firstTilePartlySolidView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(firstTileInfoColor));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.secondTileImage.setImageResource(secondTileInfoImageRes);
            this.secondTileTitle.setText(secondTileInfoTitleRes);
            // The second tile's color is used only here, and, as for the first tile, it is skipped
            // below API 21.
            if(getBuildSdkInt() >= 21) {
                this.secondTilePartlySolidView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(secondTileInfoColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): firstTileInfo
        flag 2 (0x4L): secondTileInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
