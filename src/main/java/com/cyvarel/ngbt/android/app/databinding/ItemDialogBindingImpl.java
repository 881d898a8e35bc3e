/*
 * Concrete binding for the item_dialog row. It maps six views from the layout, stores a
 * DialogItem, and from it derives the texts, colours, background, text style and favourite check
 * state. Changes arrive in three ways: through setItem, and through the item's isNew and
 * isFavorite ObservableBooleans, which are watched via updateRegistration. Each change sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock, then updates only the groups of views whose inputs changed.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.messenger.list.adapter.DialogItemBindingHelper;
import com.cyvarel.ngbt.android.app.messenger.list.model.DialogItem;
import com.cyvarel.ngbt.android.app.network.entity.DialogPreviewEntity;
import com.cyvarel.ngbt.android.app.network.entity.RoleType;
import com.cyvarel.ngbt.android.app.utils.DataBindingAdapters;
import com.cyvarel.ngbt.android.app.utils.StringUtils;
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils;

import java.util.Date;

public class ItemDialogBindingImpl extends ItemDialogBinding {

    /**
     * Both are null: the layout includes no other bindings, and all six mapped views are found
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array in the order the private constructor reads it: 0 root,
        // 1 consultantRole, 2 date, 3 favoriteCheckBox, 4 subject, 5 message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observed-field slots, 0 for item.isNew and 1 for
        // item.isFavorite, which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The tags served only to locate these views during mapBindings, so they are cleared once
        // the fields are assigned.
        this.consultantRole.setTag(null);
        this.date.setTag(null);
        this.favoriteCheckBox.setTag(null);
        this.message.setTag(null);
        this.root.setTag(null);
        this.subject.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "everything" bit and sits inside every mask in executeBindings (0xc,
                // 0xd, 0xe), so all three view groups refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the item variable; any other id is ignored and reported by returning
        // false.
        if (5 == variableId) {
            setItem((com.cyvarel.ngbt.android.app.messenger.list.model.DialogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvarel.ngbt.android.app.messenger.list.model.DialogItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 marks the item itself as changed and falls in all three masks, so texts, colours
            // and the check box are all recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the library
        // to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsNew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsNew(androidx.databinding.ObservableBoolean ItemIsNew, int fieldId) {
        // fieldId 0 means the observable's whole value changed, which is how ObservableBoolean.set
        // notifies; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only in mask 0xd, so toggling isNew redraws colours, background
                    // and style, but not texts or the check box.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsFavorite(androidx.databinding.ObservableBoolean ItemIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in mask 0xe, so toggling isFavorite updates just the check
                    // box.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogItem item = mItem;
        boolean itemEntityIsGroupEmail = false;
        int itemIsNewGet = 0;
        int messageTextColor = 0;
        int dateTextColor = 0;
        int subjectTextColor = 0;
        ColorDrawable dialogItemBindingHelperGetDialogColor = null;
        String roleTypeGetRoleForMessage = null;
        String itemEntitySubject = null;
        String dateFormatUtilsGetShortMonthDateYearOrTodayTime = null;
        Spanned stringUtilsFromHtmlItemEntityBody = null;
        boolean itemIsFavoriteGet = false;

        // 0xf covers all four input bits; when none is set there is nothing to compute.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is isNew (0x1) plus item (0x4) plus all (0x8), the inputs that the colours,
            // background and subject style depend on.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean itemIsNew = null;
                DialogPreviewEntity itemEntity = null;
                if (item != null) {
                    // read item.isNew
                    itemIsNew = item.isNew();
                    // read item.entity
                    itemEntity = item.getEntity();
                }
                // Watches the current isNew object in slot 0; passing null drops the previous
                // registration, as when the item is cleared.
                updateRegistration(0, itemIsNew);

                // A null item or a null isNew leaves itemIsNewGet at 0, so the row is styled as
                // not new.
                if (itemIsNew != null) {
                    // read item.isNew.get()
                    itemIsNewGet = itemIsNew.get() ? 1 : 0;
                }
                if (itemIsNewGet != 0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                if (itemEntity != null) {
                    // read item.entity.isGroupEmail()
                    itemEntityIsGroupEmail = itemEntity.isGroupEmail();
                }
                // New and read rows swap two colours: a new row gets message_text_unwatched for
                // the message and txt_color2 for the date, and a read row gets the reverse.
                if (itemIsNewGet != 0) {
                    // read @color/message_text_unwatched
                    messageTextColor = getColorFromResource(message, R.color.message_text_unwatched);
                }
                else {
                    // read @color/txt_color2
                    messageTextColor = getColorFromResource(message, R.color.txt_color2);
                }
                if (itemIsNewGet != 0) {
                    // read @color/txt_color2
                    dateTextColor = getColorFromResource(date, R.color.txt_color2);
                }
                else {
                    // read @color/message_text_unwatched
                    dateTextColor = getColorFromResource(date, R.color.message_text_unwatched);
                }
                if (itemIsNewGet != 0) {
                    // read @color/txt_color4
                    subjectTextColor = getColorFromResource(subject, R.color.txt_color4);
                }
                else {
                    // read @color/txt_color1
                    subjectTextColor = getColorFromResource(subject, R.color.txt_color1);
                }
                // The background depends on both the new state and the group-email flag; with a
                // null entity that flag stays false.
                dialogItemBindingHelperGetDialogColor = DialogItemBindingHelper.getDialogColor(getRoot().getContext(), itemIsNewGet != 0, itemEntityIsGroupEmail);

                // 0xc (item plus all) is a subset of 0xd, so texts are recomputed only when the
                // item changed or everything was invalidated, not when only isNew toggled.
                if ((dirtyFlags & 0xcL) != 0) {
                    RoleType itemEntityRoleType = null;
                    String itemEntityOtherConsultantRole = null;
                    Date itemEntityLastMessageDate = null;
                    String itemEntityBody = null;
                    boolean itemEntityGroupEmail = false;
                    // With a null entity every text source stays null, and the four text views are
                    // set to null below.
                    if (itemEntity != null) {
                        // read item.entity.roleType
                        itemEntityRoleType = itemEntity.getRoleType();
                        // read item.entity.otherConsultantRole
                        itemEntityOtherConsultantRole = itemEntity.getOtherConsultantRole();
                        // read item.entity.lastMessageDate
                        itemEntityLastMessageDate = itemEntity.getLastMessageDate();
                        // read item.entity.body
                        itemEntityBody = itemEntity.getBody();
                        // read item.entity.isGroupEmail()
                        itemEntityGroupEmail = itemEntity.isGroupEmail();
                        // read item.entity.subject
                        itemEntitySubject = itemEntity.getSubject();
                    }

                    dateFormatUtilsGetShortMonthDateYearOrTodayTime = DateFormatUtils.getShortMonthDateYearOrTodayTime(getRoot().getContext(), itemEntityLastMessageDate);
                    stringUtilsFromHtmlItemEntityBody = StringUtils.fromHtml(itemEntityBody);
                    // Without a role type, consultantRole is bound to null.
                    if (itemEntityRoleType != null) {
                        roleTypeGetRoleForMessage = itemEntityRoleType.getRoleForMessage(getRoot().getContext(), itemEntityOtherConsultantRole, itemEntityGroupEmail);
                    }
                }
            }
            // 0xe is isFavorite (0x2) plus item (0x4) plus all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean itemIsFavorite = null;
                if (item != null) {
                    // read item.isFavorite
                    itemIsFavorite = item.isFavorite();
                }
                // Slot 1 matches the isFavorite case in onFieldChange; null drops the previous
                // registration.
                updateRegistration(1, itemIsFavorite);

                if (itemIsFavorite != null) {
                    // read item.isFavorite.get()
                    itemIsFavoriteGet = itemIsFavorite.get();
                }
            }
        }
        // Each view group is written under the same mask that guarded its computation, so no view
        // receives a value that was not recomputed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consultantRole, roleTypeGetRoleForMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateFormatUtilsGetShortMonthDateYearOrTodayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, stringUtilsFromHtmlItemEntityBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, itemEntitySubject);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.date.setTextColor(dateTextColor);
            this.message.setTextColor(messageTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, dialogItemBindingHelperGetDialogColor);
            this.subject.setTextColor(subjectTextColor);
            // The new state is passed as the int 1 or 0 rather than as a boolean.
            DataBindingAdapters.setTextStyle(this.subject, itemIsNewGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null item or isFavorite leaves the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, itemIsFavoriteGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before the
     * first bind. Each read and write of it happens while synchronized on this binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
