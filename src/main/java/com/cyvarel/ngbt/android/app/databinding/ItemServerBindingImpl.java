/*
 * Implements the server row binding with a bit mask of pending changes. Setting the item or the
 * listener records a flag and requests a rebind, and executeBindings later applies only what the
 * flags call for. The item's name, store URL and server name with API version fill the three
 * TextViews, and the row root gets a single-click handler once. The handler reads the current
 * listener and item at tap time, so a listener change needs no rebind.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemServerBindingImpl extends ItemServerBinding implements com.cyvarel.ngbt.android.app.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots: slot 0 is the root LinearLayout, and slots 1 to 3 are the
        // three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is serverUrl and slot 3 is serverStoreUrl, so the argument order differs from
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serverName.setTag(null);
        this.serverStoreUrl.setTag(null);
        this.serverUrl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyvarel.ngbt.android.app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first pass, under flag 0x4, installs a
        // non-null click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x4 matches the 0x5 mask as well, so a full rebind
                // refreshes the texts along with the click handler.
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

    // Variable ids: 5 is item, 6 is itemClickListener.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither variable returns false; a value of the wrong type throws
        // ClassCastException in the cast.
        if (5 == variableId) {
            setItem((com.cyvarel.ngbt.android.app.server.model.ServerEntity) variable);
        }
        else if (6 == variableId) {
            setItemClickListener((com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvarel.ngbt.android.app.server.model.ServerEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock that executeBindings uses to snapshot and clear the flags, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, since clicks read mItemClickListener live;
            // the flag only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvarel.ngbt.android.app.server.model.ServerEntity item = mItem;
        java.lang.String itemGetServerNameWithApiVersion = null;
        com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener itemClickListener = mItemClickListener;
        java.lang.String itemGetName = null;
        java.lang.String itemGetStoreUrl = null;

        // Mask 0x5 covers a new item (0x1) or a full rebind (0x4); e.g. after setItem on a fresh
        // binding the flags are 0x4 | 0x1 = 0x5, so both the text and click branches run.
        if ((dirtyFlags & 0x5L) != 0) {



                // read item != null
                boolean itemJavaLangObjectNull = false;
                // read item
                itemJavaLangObjectNull = (item) != (null);
            // With a null item the three strings stay null, so the TextViews get null text.
            if (itemJavaLangObjectNull) {




                // read item.getServerNameWithApiVersion()
                itemGetServerNameWithApiVersion = item.getServerNameWithApiVersion();
                // read item.getName()
                itemGetName = item.getName();
                // read item.getStoreUrl()
                itemGetStoreUrl = item.getStoreUrl();
            }
        }
        // Only a full rebind installs the click handler, so a later setItem alone (flags 0x1)
        // leaves it untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            com.cyvarel.ngbt.android.app.utils.DataBindingAdapters.setOnSingleClick(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverName, itemGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverStoreUrl, itemGetStoreUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverUrl, itemGetServerNameWithApiVersion);
        }
    }
    /**
     * Called through mCallback1 on a tap; sourceId goes unchecked because 1 is the only callback
     * id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.cyvarel.ngbt.android.app.server.model.ServerEntity item = mItem;
        // itemClickListener
        com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // A null listener makes the tap a no-op; otherwise the listener receives the current item,
        // which may be null.
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemClickListener
    flag mapping end*/
}
