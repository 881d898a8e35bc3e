/*
 * Concrete binding for fragment_conversation. mapBindings fills nine slots, the included
 * message-input layout goes into slot 7, and that binding is observed as local field 0. Each of
 * the three variables has its own dirty bit: 0x2 for model, 0x4 for access and 0x8 for entity. Bit
 * 0x1 marks a change in the included binding, and 0x10 means invalidate all. Setters set their bit
 * and request a rebind. executeBindings then takes a snapshot of the flags, pushes model and
 * access into sendMessageLayout and the entity's subject into the subject TextView, and finally
 * runs the included binding's own pass.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvarel.ngbt.android.app.R;

public class FragmentConversationBindingImpl extends FragmentConversationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine slots. Under the root, slot 0, it registers one include of
        // layout_conversation_new_message whose binding goes into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_conversation_new_message"},
            new int[] {7},
            new int[] {com.cyvarel.ngbt.android.app.R.layout.layout_conversation_new_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only emptyView and recyclerView are found by ID; the other slots are filled by
        // mapBindings from the layout.
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding mboundView21;
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding mboundView22;

    public FragmentConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the included message-input binding, which onFieldChange handles as field
        // 0.
        super(bindingComponent, root, 1
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[3]
            , (bindings[4] != null) ? com.cyvarel.ngbt.android.app.databinding.LayoutNoMessagesBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.cyvarel.ngbt.android.app.databinding.LayoutConversationNewMessageBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the views the binding works with.
        this.contentView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (bindings[5] != null) ? com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView22 = (bindings[6] != null) ? com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding.bind((android.view.View) bindings[6]) : null;
        // Registers this binding as the container of the included binding, so the included
        // binding's rebind requests are handled through this one.
        setContainedBinding(this.sendMessageLayout);
        this.subject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which is part of every mask in executeBindings, so the next pass
                // updates every target.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass.
        sendMessageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (sendMessageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable ID: 7 is the model, 4 the access flag and 1 the entity. A value
        // of the wrong type throws ClassCastException in the cast, and any other ID returns false
        // without storing anything.
        if (7 == variableId) {
            setModel((com.cyvarel.ngbt.android.app.messenger.conversation.ConversationModel) variable);
        }
        else if (4 == variableId) {
            setHasAccessToAnswer((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setEntity((com.cyvarel.ngbt.android.app.network.entity.DialogPreviewEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cyvarel.ngbt.android.app.messenger.conversation.ConversationModel Model) {
        // Stores the value, ORs in bit 0x2, notifies listeners of property 7 and requests a
        // rebind. The same pattern follows for access, with bit 0x4 and property 4, and for
        // entity, with bit 0x8 and property 1.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setHasAccessToAnswer(@Nullable java.lang.Boolean HasAccessToAnswer) {
        this.mHasAccessToAnswer = HasAccessToAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setEntity(@Nullable com.cyvarel.ngbt.android.app.network.entity.DialogPreviewEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the included binding, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sendMessageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included message-input binding; any other
        // ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSendMessageLayout(((com.cyvarel.ngbt.android.app.databinding.LayoutConversationNewMessageBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSendMessageLayout(com.cyvarel.ngbt.android.app.databinding.LayoutConversationNewMessageBinding SendMessageLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1. That bit is in none of the masks in executeBindings, so
            // it triggers a pass that updates no local view and just runs executeBindingsOn for
            // the include.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A setter that runs during the pass then
        // sets bits for the following pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvarel.ngbt.android.app.messenger.conversation.ConversationModel model = mModel;
        java.lang.String entitySubject = null;
        java.lang.Boolean hasAccessToAnswer = mHasAccessToAnswer;
        com.cyvarel.ngbt.android.app.network.entity.DialogPreviewEntity entity = mEntity;

        // 0x18 is the entity bit 0x8 or the invalidate bit 0x10. After setEntity alone the flags
        // are 0x8, and 0x8 & 0x18 = 0x8, so the subject is read.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null entity leaves entitySubject null, so the subject text is set to null.
                if (entity != null) {
                    // read entity.subject
                    entitySubject = entity.getSubject();
                }
        }
        // 0x14 is the access bit 0x4 or the invalidate bit. With flags of 0x8 only, 0x8 & 0x14 =
        // 0, so this forwarding is skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            // Forwards the Boolean unchanged, including null.
            this.sendMessageLayout.setHasAccessToAnswer(hasAccessToAnswer);
        }
        // 0x12 is the model bit 0x2 or the invalidate bit.
        if ((dirtyFlags & 0x12L) != 0) {

            this.sendMessageLayout.setModel(model);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, entitySubject);
        }
        // Runs after the setters above, so the included binding applies the model and access
        // values in this same pass.
        executeBindingsOn(sendMessageLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
