/*
 * Keeps a calendar filter header row's height and title in step with a BaseCalendarFilterModel.
 * setItem, or a change to the item's visible observable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then collapses or expands the root row from the visible flag and, when
 * the item itself changed, reloads the title text. There is no path from the views back to the
 * model.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.cyvarel.ngbt.android.app.calendar.filter.model.BaseCalendarFilterModel;

public class ItemCalendarFilterHeaderBindingImpl extends ItemCalendarFilterHeaderBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCalendarFilterHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's two views: index 0 is the LinearLayout root and index 1
        // is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCalendarFilterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved: slot 0, for item.visible.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 ("all bindings") falls inside both masks in executeBindings, so it forces a
                // full refresh.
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
        if (5 == variableId) {
            setItem((BaseCalendarFilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BaseCalendarFilterModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x2 refreshes both the height and the title, because the new item may have a
            // different name and a different visible observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVisible(ObservableBoolean ItemVisible, int fieldId) {
        // fieldId 0 is sent when the ObservableBoolean's value is set, and then only the height
        // needs to change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemVisibleGet = false;
        com.cyvarel.ngbt.android.app.calendar.filter.model.BaseCalendarFilterModel Item = mItem;
        androidx.databinding.ObservableBoolean ItemVisible = null;
        int ItemVisibleWrapContentZero = 0;
        java.lang.String itemUiNameGetRootContext = null;

        // With only flag 0x1 set (visible changed), this block re-reads visible and sets the
        // height. The title block needs 0x6, so it is skipped and getUiName is not called again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Item != null) {
                    // read Item.getVisible()
                    ItemVisible = Item.getVisible();
                }
                // Points slot 0 at the current item's visible observable. With a null item nothing
                // is followed and visible reads false, which collapses the row to height 0.
                updateRegistration(0, ItemVisible);


                if (ItemVisible != null) {
                    // read Item.getVisible().get()
                    itemVisibleGet = ItemVisible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ItemVisible.get() ? WRAP_CONTENT : 0
                ItemVisibleWrapContentZero = ((itemVisibleGet) ? (android.view.ViewGroup.LayoutParams.WRAP_CONTENT) : (0));
            // The title comes from a plain getter with no observable, so it is re-read only when
            // the item changes or on a full pass.
            if((dirtyFlags & 0x6L) != 0) {


                    if (Item != null) {
                        // read Item.getUiName(getRoot().getContext())
                        itemUiNameGetRootContext = Item.getUiName(getRoot().getContext());
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.cyvarel.ngbt.android.app.utils.DataBindingAdapters.setHeight(mboundView0, ItemVisibleWrapContentZero);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemUiNameGetRootContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.visible
        flag 1 (0x2L): item
        flag 2 (0x4L): all bindings
        flag 3 (0x8L): !item.visible
        flag 4 (0x10L): item.visible
    flag mapping end*/
}
