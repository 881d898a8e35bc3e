/*
 * Keeps the calendar filter check row in step with a BaseCalendarFilterModel in both directions. A
 * new item set through setItem, or a change in its observable checked or visible flags, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then reads the model and updates only the
 * views whose bits are set. In the other direction, changing the CheckBox writes its state back
 * into the item's checked observable, and tapping the label calls the item's toggle. Flag changes
 * in these methods are made while holding the binding's own lock.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.calendar.filter.model.BaseCalendarFilterModel;

public class ItemCalendarFilterCheckBindingImpl extends ItemCalendarFilterCheckBinding implements com.cyvarel.ngbt.android.app.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Runs when the CheckBox's checked state changes from the view side and copies the new state
     * into the item's isChecked observable. It does nothing when the item or that observable is
     * null.
     */
    private InverseBindingListener checkandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: Item.isChecked
            boolean itemIsChecked = check.isChecked();
            // Item != null
            boolean ItemJavaLangObjectNull = false;
            // Item
            BaseCalendarFilterModel Item = mItem;
            // Item.isChecked() != null
            boolean ItemIsCheckedJavaLangObjectNull = false;
            // Item.isChecked()
            ObservableBoolean itemIsChecked1 = null;



            ItemJavaLangObjectNull = (Item) != (null);
            if (ItemJavaLangObjectNull) {


                itemIsChecked1 = Item.isChecked();

                ItemIsCheckedJavaLangObjectNull = (itemIsChecked1) != (null);
                if (ItemIsCheckedJavaLangObjectNull) {




                    // Setting the observable fires onChangeItemIsChecked, which sets flag 0x1 and
                    // rebinds the CheckBox to the value it already shows.
                    itemIsChecked1.set(itemIsChecked);
                }
            }
        }
    };

    public ItemCalendarFilterCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array: index 0 is the LinearLayout
        // root, 1 is the label TextView and 2 is the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCalendarFilterCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for item.isChecked and slot 1 for
        // item.visible, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.check.setTag(null);
        this.checkedText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cyvarel.ngbt.android.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x8 ("all bindings") already runs every
                // section of executeBindings, including the one that installs listeners.
                mDirtyFlags = 0x8L;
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
        // Only variable id 5 is accepted, and it goes to setItem. Any other id returns false, and
        // a value of the wrong type throws ClassCastException.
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
            // Flag 0x4 makes executeBindings re-read the checked state, visibility, name and view
            // type. It does not reinstall the listeners; only 0x8 does that.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsChecked(ObservableBoolean ItemIsChecked, int fieldId) {
        // fieldId 0 is what an ObservableBoolean sends when its value is set. Returning true asks
        // the library to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisible(ObservableBoolean ItemVisible, int fieldId) {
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
            // Taking and clearing the flags together under the lock means a change that arrives
            // mid-pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsChecked = false;
        com.cyvarel.ngbt.android.app.calendar.filter.model.BaseCalendarFilterModel Item = mItem;
        boolean itemVisibleGet = false;
        androidx.databinding.ObservableBoolean ItemVisible = null;
        int checkedTextandroidColorTxt_color4CheckedTextandroidColorTxt_color1 = 0;
        int ItemVisibleWrapContentZero = 0;
        int itemViewType = 0;
        java.lang.String itemUiNameGetRootContext = null;
        androidx.databinding.ObservableBoolean ItemIsChecked = null;
        boolean itemViewTypeEqualsLongTwo = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd covers isChecked, item and all bindings. A new checked value only needs
                // the observable re-read, but a new item also needs it re-registered.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Item != null) {
                            // read Item.isChecked()
                            ItemIsChecked = Item.isChecked();
                        }
                        // Points observable slot 0 at the current item's checked observable, so a
                        // later change arrives in onFieldChange with localFieldId 0. A null item
                        // registers null, and the previous observable is no longer followed.
                        updateRegistration(0, ItemIsChecked);


                        if (ItemIsChecked != null) {
                            // read Item.isChecked().get()
                            itemIsChecked = ItemIsChecked.get();
                        }
                }
                // Mask 0xe covers visible, item and all bindings. A true visible flag yields
                // WRAP_CONTENT, so the row takes its content height. A false flag yields 0, which
                // collapses the row without removing it.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (Item != null) {
                            // read Item.getVisible()
                            ItemVisible = Item.getVisible();
                        }
                        updateRegistration(1, ItemVisible);


                        if (ItemVisible != null) {
                            // read Item.getVisible().get()
                            itemVisibleGet = ItemVisible.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(itemVisibleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read ItemVisible.get() ? WRAP_CONTENT : 0
                        ItemVisibleWrapContentZero = ((itemVisibleGet) ? (android.view.ViewGroup.LayoutParams.WRAP_CONTENT) : (0));
                }
                // Mask 0xc covers item and all bindings, because name and view type are plain
                // getters with no observable to watch. With a null item, the name stays null and
                // the view type stays 0, so the label takes txt_color1.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (Item != null) {
                            // read Item.getViewType()
                            itemViewType = Item.getViewType();
                            // read Item.getUiName(getRoot().getContext())
                            itemUiNameGetRootContext = Item.getUiName(getRoot().getContext());
                        }


                        // read Item.getViewType() == 2
                        itemViewTypeEqualsLongTwo = ((itemViewType) == (2));
                     if ((dirtyFlags & 0xcL) != 0) {
                        if(itemViewTypeEqualsLongTwo) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read Item.getViewType() == 2 ? @color/txt_color4 : @color/txt_color1
                        checkedTextandroidColorTxt_color4CheckedTextandroidColorTxt_color1 = ((itemViewTypeEqualsLongTwo) ? (getColorFromResource(checkedText, R.color.txt_color4)) : (getColorFromResource(checkedText, R.color.txt_color1)));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, itemIsChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are installed only on a full pass (0x8), such as after construction or
            // invalidateAll. Item changes reuse them because both listeners read mItem when they
            // fire.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.check, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkandroidCheckedAttrChanged);
            this.checkedText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedText, itemUiNameGetRootContext);
            this.checkedText.setTextColor(checkedTextandroidColorTxt_color4CheckedTextandroidColorTxt_color1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.cyvarel.ngbt.android.app.utils.DataBindingAdapters.setHeight(mboundView0, ItemVisibleWrapContentZero);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Item != null
        boolean ItemJavaLangObjectNull = false;
        // Item
        com.cyvarel.ngbt.android.app.calendar.filter.model.BaseCalendarFilterModel Item = mItem;



        // Clicking the label toggles the item, and a null item makes the click do nothing.
        // sourceId is not checked because the label's listener is the only callback this binding
        // creates.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {


            Item.toggle();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isChecked
        flag 1 (0x2L): item.visible
        flag 2 (0x4L): item
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): item.viewType != 2
        flag 5 (0x20L): item.viewType == 2
        flag 6 (0x40L): !item.visible
        flag 7 (0x80L): item.visible
    flag mapping end*/
}
