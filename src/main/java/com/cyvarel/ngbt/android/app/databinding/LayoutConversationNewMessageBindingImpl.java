/*
 * Binds the new-message panel of a conversation to a ConversationModel and an access flag, keeping
 * the message field, send button and panel visibility in step. Setters and observable callbacks
 * only set dirty bits and request a rebind. executeBindings later snapshots and clears those bits
 * under the lock and updates just the views whose mask they hit. Typing flows back through an
 * inverse listener into the model's message body, and that change then re-enters the same
 * dirty-bit path.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationModel;
import com.cyvarel.ngbt.android.app.utils.StringUtils;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;

/**
 * Dirty bits: 0x1 uploading flag, 0x2 message body, 0x4 model, 0x8 access flag, 0x10 full rebind.
 */
public class LayoutConversationNewMessageBindingImpl extends LayoutConversationNewMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachmentsContainer, 1);
        sViewsWithIds.put(R.id.messageEditText, 2);
        sViewsWithIds.put(R.id.addAttachmentButton, 3);
        sViewsWithIds.put(R.id.sendMessageButton, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Inverse binding for the message text; with a null model the text is not stored.
     */
    private InverseBindingListener messageEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String messageEditTextandroidTextAttrGet = TextViewBindingAdapter.getTextString(messageEditText);
            ConversationModel model = mModel;
            if (model != null) {
                ObservableField<String> modelMessageBody = model.getMessageBody();
                if (modelMessageBody != null) {
                    // Setting the body fires its change callback, which sets bit 0x2 and leads to
                    // a setText with the same string. TextViewBindingAdapter.setText skips
                    // unchanged content, so this round trip does not loop.
                    modelMessageBody.set(messageEditTextandroidTextAttrGet);
                }
            }
        }
    };

    public LayoutConversationNewMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutConversationNewMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are tracked: slot 0 for isAttachmentsUploading and slot 1
        // for the message body. These match the ids used in updateRegistration and in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[1]
            , (EditTextRtl) bindings[2]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, but 0x10 is part of every mask in
                // executeBindings, so the first pass runs all view updates, including the one-time
                // text watcher.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 goes to setModel and id 4 to setHasAccessToAnswer; any other id returns
        // false.
        if (7 == variableId) {
            setModel((ConversationModel) variable);
        }
        else if (4 == variableId) {
            setHasAccessToAnswer((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ConversationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // A new model sets 0x4, which falls in masks 0x17 and 0x16. The observables are
            // re-read and re-registered and the text and send button refresh, but visibility is
            // left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHasAccessToAnswer(@Nullable Boolean HasAccessToAnswer) {
        this.mHasAccessToAnswer = HasAccessToAnswer;
        synchronized(this) {
            // 0x8 only meets mask 0x18, so a change of access touches just the panel's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsAttachmentsUploading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelMessageBody((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsAttachmentsUploading(ObservableBoolean ModelIsAttachmentsUploading, int fieldId) {
        switch (fieldId) {
            // Only a whole-value notification (field id 0) marks the bit. Any other id returns
            // false and requests no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelMessageBody(ObservableField<String> ModelMessageBody, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to false, null and 0, so with a null model the body stays null and the
        // uploading flag stays false.
        ConversationModel model = mModel;
        Boolean hasAccessToAnswer = mHasAccessToAnswer;
        ObservableBoolean modelIsAttachmentsUploading = null;
        ObservableField<String> modelMessageBody = null;
        boolean modelIsAttachmentsUploadingGet = false;
        String modelMessageBodyGet = null;
        int hasAccessToAnswerViewVISIBLEViewGONE = 0;

        // Any of bits 0x1, 0x2, 0x4 or 0x10 re-reads both observables. Example: typing sets 0x2,
        // and 0x2 & 0x17 is nonzero, so the body and flag are read. Then 0x16 refreshes the text
        // and 0x17 the button, while 0x18 is not hit.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x17L) != 0) {
                if (model != null) {
                    modelIsAttachmentsUploading = model.isAttachmentsUploading();
                }
                // updateRegistration moves the slot 0 listener to the current observable and drops
                // the old model's one; a null argument only unregisters.
                updateRegistration(0, modelIsAttachmentsUploading);
                if (modelIsAttachmentsUploading != null) {
                    modelIsAttachmentsUploadingGet = modelIsAttachmentsUploading.get();
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (model != null) {
                    modelMessageBody = model.getMessageBody();
                }
                updateRegistration(1, modelMessageBody);
                if (modelMessageBody != null) {
                    modelMessageBodyGet = modelMessageBody.get();
                }
            }
        }
        // safeUnbox turns a null flag into false, so an access flag that was never set leaves the
        // panel GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            // Without access to answer the whole new-message panel is hidden.
            hasAccessToAnswerViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(hasAccessToAnswer) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.messageEditText, modelMessageBodyGet);
        }
        // The text watcher carrying the inverse listener is installed only on a full rebind, so it
        // is attached once rather than on every text change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.messageEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, messageEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setVisibility(hasAccessToAnswerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // A message is sent only with a non-blank body and no attachment still uploading.
            this.sendMessageButton.setEnabled(!modelIsAttachmentsUploadingGet && !StringUtils.isBlank(modelMessageBodyGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
