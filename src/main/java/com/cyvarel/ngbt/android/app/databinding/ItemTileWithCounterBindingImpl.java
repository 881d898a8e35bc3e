/*
 * Keeps the item_tile_with_counter views in step with a CounterTileItem. setItem and changes to
 * the item's observable counter set bits in mDirtyFlags and request a rebind; executeBindings
 * later clears those bits and writes the formatted counter and its visibility into itemCounter.
 * Flag reads and writes are guarded by synchronized(this), so a counter change on another thread
 * can mark work while a pass is running. The constructor locates the views through mapBindings,
 * then calls invalidateAll so that the first pass fills every view.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;

public class ItemTileWithCounterBindingImpl extends ItemTileWithCounterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots of the bindings array received by the private constructor. Slot 0
     * (the root) and slot 1 (itemCounter) are not listed here, and six slots are allocated in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.itemImage, 3);
        sViewsWithIds.put(R.id.itemIcon, 4);
        sViewsWithIds.put(R.id.itemTitle, 5);
    }

    public ItemTileWithCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTileWithCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot that executeBindings uses for
        // item.counter.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.commonsware.cwac.layouts.AspectLockedFrameLayout) bindings[0]
            );
        // itemCounter and the root are the two views not found through sViewsWithIds; their tags
        // are reset to null once the fields hold them.
        this.itemCounter.setTag(null);
        this.tileAspectRatioContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 2 (0x4) is enough to force a full pass, because executeBindings
                // acts when any of the three bits is set.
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
        // Only variable id 5, the id that setItem reports through notifyPropertyChanged, is
        // accepted. Any other id returns false and changes nothing, and a value that is not a
        // CounterTileItem throws ClassCastException.
        if (5 == variableId) {
            setItem((com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told at once, but the views change only when the requested rebind runs
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration made for item.counter in executeBindings, and no other
        // slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCounter((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCounter(androidx.databinding.ObservableField<java.lang.Integer> ItemCounter, int fieldId) {
        // Only field id 0 marks the counter dirty. Other ids return false and trigger no rebind.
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
        // The flags are copied and cleared under the lock, so flags set while this pass runs are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemCounterGet = null;
        java.lang.String counterText = null;
        com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem item = mItem;
        int counterValue = 0;
        boolean counterVisible = false;
        androidx.databinding.ObservableField<java.lang.Integer> itemCounter = null;

        // The mask 0x7 covers all three flags, so a new item, a counter change and a full
        // invalidation all take the same path and recompute everything.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.counter
                    itemCounter = item.getCounter();
                }
                // Registering on each pass ties slot 0 to the current item's counter, which is
                // null when the item is null.
                updateRegistration(0, itemCounter);


                // A null item or counter unboxes to 0, which formats 0 and hides the counter. A
                // counter of 3 formats 3 and shows it, because only values above 0 make the view
                // visible.
                if (itemCounter != null) {
                    // read item.counter.get()
                    itemCounterGet = itemCounter.get();
                }
                // read safeUnbox(item.counter.get())
                counterValue = androidx.databinding.ViewDataBinding.safeUnbox(itemCounterGet);
                // read DecimalUtils.getFormattedInt(getRoot().getContext(), safeUnbox(item.counter.get()))
                counterText = com.cyvarel.ngbt.android.app.utils.DecimalUtils.getFormattedInt(getRoot().getContext(), counterValue);


                // read safeUnbox(item.counter.get()) > 0
                counterVisible = (counterValue) > (0);
        }
        // The same mask guards the writes, so the views are touched only when the values above
        // were computed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCounter, counterText);
            com.cyvarel.ngbt.android.app.utils.DataBindingAdapters.setVisibility(this.itemCounter, counterVisible);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.counter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
