/*
 * Implements the tile binding: it maps the layout's views into fields, tracks changes in a bit
 * mask, and on each binding pass shows the item's counter as formatted text whose visibility input
 * is true only when the counter is positive. setItem sets bit 0x2, a change in the item's
 * observable counter sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4; each of these
 * requests a rebind. executeBindings takes and clears the mask, re-reads item.counter,
 * re-registers the listener on it and updates the counter view. Every read and write of the mask
 * inside these methods happens within synchronized(this).
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;

public class ItemPartlySolidTileBindingImpl extends ItemPartlySolidTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the
        // container and the counter, are not listed here, and the constructor clears their tags
        // after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.itemImage, 3);
        sViewsWithIds.put(R.id.itemSolidView, 4);
        sViewsWithIds.put(R.id.itemTitle, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }

    public ItemPartlySolidTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPartlySolidTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observable slot used for item.counter as local field
        // 0. Array slots map as 2 card, 6 guideline, 1 counter, 3 image, 4 solid view, 5 title and
        // 0 container.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.commonsware.cwac.layouts.AspectLockedFrameLayout) bindings[0]
            );
        this.itemCounter.setTag(null);
        this.tileAspectRatioContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills in the counter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone passes the 0x7 check in executeBindings, so
                // every binding is redone.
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
        boolean variableSet = true;
        // 5 is the same id that setItem passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (5 == variableId) {
            setItem((com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem Item) {
        // Stores the item, sets bit 0x2 and notifies observers of property 5, then asks for a
        // rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the counter ObservableField registered in executeBindings; any other
        // slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCounter((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCounter(androidx.databinding.ObservableField<java.lang.Integer> ItemCounter, int fieldId) {
        // A fieldId of 0 means the observable changed as a whole, and returning true tells
        // ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change that arrives during this
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, 0 and false, so they hold defined values when no item is
        // bound.
        java.lang.String DecimalUtilsGetFormattedIntItemCounterGetAndroidxDatabindingViewDataBindingSafeUnboxItemCounterGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemCounter = null;
        com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem Item = mItem;
        int androidxDatabindingViewDataBindingSafeUnboxItemCounterGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemCounterGetInt0 = false;
        java.lang.Integer ItemCounterGetAndroidxDatabindingViewDataBindingSafeUnboxItemCounterGet = null;

        // Mask 0x7 covers all three flags, so any change recomputes every value below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Item != null) {
                    // read item.counter
                    itemCounter = Item.getCounter();
                }
                // Registering again on each pass moves the listener to the current item's counter;
                // when the item or its counter is null, null is registered.
                updateRegistration(0, itemCounter);


                // A null counter leaves the boxed value null, and safeUnbox then yields 0.
                if (itemCounter != null) {
                    // read item.counter.get()
                    ItemCounterGetAndroidxDatabindingViewDataBindingSafeUnboxItemCounterGet = itemCounter.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.counter.get())
                androidxDatabindingViewDataBindingSafeUnboxItemCounterGet = androidx.databinding.ViewDataBinding.safeUnbox(ItemCounterGetAndroidxDatabindingViewDataBindingSafeUnboxItemCounterGet);
                // read DecimalUtils.getFormattedInt(context, androidx.databinding.ViewDataBinding.safeUnbox(item.counter.get()))
                DecimalUtilsGetFormattedIntItemCounterGetAndroidxDatabindingViewDataBindingSafeUnboxItemCounterGet = com.cyvarel.ngbt.android.app.utils.DecimalUtils.getFormattedInt(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxItemCounterGet);

                 // read androidx.databinding.ViewDataBinding.safeUnbox(item.counter.get()) > 0
                androidxDatabindingViewDataBindingSafeUnboxItemCounterGetInt0 = (androidxDatabindingViewDataBindingSafeUnboxItemCounterGet) > (0);
        }
        // For example, a counter of 3 sends the formatted 3 to the text and true to visibility,
        // while a null item or a counter of 0 sends the formatted 0 and false.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCounter, DecimalUtilsGetFormattedIntItemCounterGetAndroidxDatabindingViewDataBindingSafeUnboxItemCounterGet);
            // The visibility input is true only when the unboxed counter is above zero.
            com.cyvarel.ngbt.android.app.utils.DataBindingAdapters.setVisibility(this.itemCounter, androidxDatabindingViewDataBindingSafeUnboxItemCounterGetInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.counter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
