/*
 * Keeps a lever priority row in sync with a LeverPriorityModel and a position. The checkbox
 * mirrors item.isChecked, the icon and label come from item.leverType, the icon tint comes from
 * position, and the root's elevation and the inner layout's setViewFakeEnabledByAlpha flag come
 * from the checked and checking-limit state. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later snapshots those bits and reapplies just
 * the views whose inputs changed.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.cyvarel.ngbt.android.app.R;

public class ItemLeverPriorityBindingImpl extends ItemLeverPriorityBinding implements com.cyvarel.ngbt.android.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0, the FrameLayout root, takes the elevation; this inner LinearLayout takes the
     * click listener and the enabled-look flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Inverse side of the checkbox's two-way binding: it stores the checkbox's current state into
     * item.isChecked and does nothing when item or its isChecked observable is null.
     */
    private InverseBindingListener checkandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.isChecked
            boolean checkState = check.isChecked();
            // item for isChecked
            com.cyvarel.ngbt.android.app.priorities.model.LeverPriorityModel item = mItem;
            // item.isChecked
            androidx.databinding.ObservableBoolean itemIsChecked = null;
            // item.isChecked != null
            boolean itemIsCheckedJavaLangObjectNull = false;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemIsChecked = item.isChecked();

                itemIsCheckedJavaLangObjectNull = (itemIsChecked) != (null);
                if (itemIsCheckedJavaLangObjectNull) {




                    itemIsChecked.set(((boolean) (checkState)));
                }
            }
        }
    };



    public ItemLeverPriorityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five views of this layout into an array whose indices 0 to 4
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLeverPriorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching registration slot 0 (isChecked) and slot 1
        // (isCheckingLimitReached) used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.check.setTag(null);
        this.leverIcon.setTag(null);
        this.leverName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.cyvarel.ngbt.android.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, but it is part of every mask tested against the
                // incoming flags (0x17, 0x15, 0x14, 0x18, 0x10), so one pass rebinds all views and
                // installs the listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is item and id 8 is position, the same ids the setters notify; any other id returns
        // false.
        if (5 == variableId) {
            setItem((com.cyvarel.ngbt.android.app.priorities.model.LeverPriorityModel) variable);
        }
        else if (8 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvarel.ngbt.android.app.priorities.model.LeverPriorityModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 2 drives the isChecked, leverType and limit blocks, but not the tint, which
            // depends only on position.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Flag 3 reaches only the 0x18 blocks; for example, setPosition(2) recomputes the tint
            // and leaves the checkbox and text untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemIsCheckingLimitReached((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsChecked(androidx.databinding.ObservableBoolean ItemIsChecked, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true; any other field id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsCheckingLimitReached(androidx.databinding.ObservableBoolean ItemIsCheckingLimitReached, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags raised during this pass survive for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvarel.ngbt.android.app.priorities.model.LeverPriorityModel item = mItem;
        int leverTypeNameRes = 0;
        androidx.databinding.ObservableBoolean itemIsChecked = null;
        boolean ItemIsCheckedGet74 = false;
        boolean ItemIsCheckingLimitReached = false;
        float mboundView0AndroidDimenDefaultHalfPaddingMboundView0AndroidDimenZeroDp = 0;
        androidx.databinding.ObservableBoolean itemIsCheckingLimitReached = null;
        com.cyvarel.ngbt.android.app.network.entity.levers.LeverType leverType = null;
        boolean ItemIsCheckingLimitReachedCheck = false;
        boolean boolean_ = false;
        int leverTypeIconRes = 0;
        java.lang.Integer position = mPosition;
        int colorRes = 0;

        // Mask 0x17 covers isChecked, isCheckingLimitReached, item and the full-rebind flag, which
        // are every input to boolean_.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {

                        if (item != null) {
                            // read item.isChecked
                            itemIsChecked = item.isChecked();
                        }
                        updateRegistration(0, itemIsChecked);

                        if (itemIsChecked != null) {
                            // read item.isChecked.get()
                            ItemIsCheckedGet74 = itemIsChecked.get();
                        }
                        if (ItemIsCheckedGet74) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }


                        // read item.isChecked.get() ? @android:dimen/default_half_padding : @android:dimen/zero_dp
                        mboundView0AndroidDimenDefaultHalfPaddingMboundView0AndroidDimenZeroDp = ItemIsCheckedGet74
                                ? mboundView0.getResources().getDimension(R.dimen.default_half_padding)
                                : mboundView0.getResources().getDimension(R.dimen.zero_dp);
                }
                // A null item or leverType leaves both resource ids at 0, and those zeros are
                // passed to setImageResource and setText unchanged.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (item != null) {
                            // read item.leverType
                            leverType = item.getLeverType();
                        }
                        if (leverType != null) {
                            // read item.leverType.nameRes
                            leverTypeNameRes = leverType.getNameRes();
                            // read item.leverType.iconRes
                            leverTypeIconRes = leverType.getIconRes();
                        }
                }

                if (item != null) {
                    // read item.isCheckingLimitReached
                    itemIsCheckingLimitReached = item.isCheckingLimitReached();
                }
                // Re-registering slot 1 lets a replaced item's limit observable take over the
                // slot.
                updateRegistration(1, itemIsCheckingLimitReached);

                if (itemIsCheckingLimitReached != null) {
                    // read item.isCheckingLimitReached.get()
                    ItemIsCheckingLimitReached = itemIsCheckingLimitReached.get();
                }


                // read !(item.isCheckingLimitReached.get())
                ItemIsCheckingLimitReachedCheck = !(ItemIsCheckingLimitReached);
                // When the limit is reached the check is false, and flag 0x80 makes the block
                // below fetch isChecked even if the 0x15 block was skipped.
                if (ItemIsCheckingLimitReachedCheck) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
        }
        // safeUnbox turns a null position into 0 instead of throwing, so getColorRes receives 0
        // before any position is set.
        if ((dirtyFlags & 0x18L) != 0) {

                // read LeverColorUtil.getColorRes(position)
                colorRes = com.cyvarel.ngbt.android.app.utils.LeverColorUtil.getColorRes(androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
        // Example: only isCheckingLimitReached changes (dirty 0x2) and it is now true; the 0x15
        // block is skipped, so without this read the checked state used below would stay false.
        if ((dirtyFlags & 0x80L) != 0) {

                // the checked state is only needed while the checking limit is reached
                if (item != null) {
                    // read item.isChecked
                    itemIsChecked = item.isChecked();
                }
                updateRegistration(0, itemIsChecked);

                if (itemIsChecked != null) {
                    // read item.isChecked.get()
                    ItemIsCheckedGet74 = itemIsChecked.get();
                }
        }
        // Example: when the limit is not reached the result is true regardless of isChecked; once
        // it is reached the result equals isChecked, so only unchecked rows pass false.
        if ((dirtyFlags & 0x17L) != 0) {

                // read ItemIsCheckingLimitReachedCheck ? true : (item.isChecked.get())
                boolean_ = ItemIsCheckingLimitReachedCheck ? true : (ItemIsCheckedGet74);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, ItemIsCheckedGet74);
            // setElevation exists from API 21, so older builds skip the elevation.
            if(getBuildSdkInt() >= 21) {

                this.mboundView0.setElevation(mboundView0AndroidDimenDefaultHalfPaddingMboundView0AndroidDimenZeroDp);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // These run only on full rebinds (flag 0x10), not on item or position changes.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.check, null, (androidx.databinding.InverseBindingListener)checkandroidCheckedAttrChanged);
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.leverIcon.setImageResource(leverTypeIconRes);
            this.leverName.setText(leverTypeNameRes);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.cyvarel.ngbt.android.app.utils.DataBindingAdapters.setImageViewTintRes(this.leverIcon, colorRes);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            com.cyvarel.ngbt.android.app.utils.DataBindingAdapters.setViewFakeEnabledByAlpha(this.mboundView1, boolean_);
        }
    }
    /**
     * Reached through mCallback3 on inner-layout clicks; sourceId is not read, and a null item
     * makes the click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.cyvarel.ngbt.android.app.priorities.model.LeverPriorityModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.toggle();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isChecked
        flag 1 (0x2L): item.isCheckingLimitReached
        flag 2 (0x4L): item
        flag 3 (0x8L): position
        flag 4 (0x10L): null
        flag 5 (0x20L): item.isChecked.get() is false
        flag 6 (0x40L): item.isChecked.get() is true
        flag 7 (0x80L): !(item.isCheckingLimitReached.get()) is false
        flag 8 (0x100L): !(item.isCheckingLimitReached.get()) is true
    flag mapping end*/
}
