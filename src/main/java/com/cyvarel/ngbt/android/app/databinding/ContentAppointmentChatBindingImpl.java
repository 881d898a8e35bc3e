/*
 * Turns the inflated chat tree into typed view references once, at construction, and afterwards
 * keeps only a dirty flag. The constructor fills an eight-slot array from sViewsWithIds, hands the
 * slots to the base class, binds the send row found at slot 3, tags the root and marks the binding
 * dirty. Later passes only clear that flag, because nothing feeds values into the views.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the chat of a video appointment: the message list, the new-message buttons and the
 * included send row (a view binding). The layout declares no variables.
 */
public class ContentAppointmentChatBindingImpl extends ContentAppointmentChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include is registered, so the send row is found by its id like any other view and
        // bound by hand in the constructor.
        sIncludes = null;
        // Slot 0 is kept for the root, so the seven ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvarel.ngbt.android.app.R.id.chatLayout, 1);
        sViewsWithIds.put(com.cyvarel.ngbt.android.app.R.id.chatTextView, 2);
        sViewsWithIds.put(com.cyvarel.ngbt.android.app.R.id.sendMessageLayout, 3);
        sViewsWithIds.put(com.cyvarel.ngbt.android.app.R.id.recyclerView, 4);
        sViewsWithIds.put(com.cyvarel.ngbt.android.app.R.id.hideChatButton, 5);
        sViewsWithIds.put(com.cyvarel.ngbt.android.app.R.id.newMessageButton, 6);
        sViewsWithIds.put(com.cyvarel.ngbt.android.app.R.id.newMessageButtonHiddenChat, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentAppointmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentAppointmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The views follow the base constructor's
        // alphabetical field order, not slot order: hideChatButton from slot 5 comes third as the
        // CheckedTextView. If slot 3 is empty the send row binding is null instead of bind() being
        // called on nothing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (bindings[3] != null) ? com.cyvarel.ngbt.android.app.databinding.NewChatMessageLayoutBinding.bind((android.view.View) bindings[3]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag read during mapping; setRootTag then lets the root lead back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single flag 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps a binding pass on another thread from seeing a half-updated flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings next clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as accepted while storing nothing, since the layout has no variables to
        // hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the views keep whatever they had when inflated.
            mDirtyFlags = 0;
        }
    }
}
