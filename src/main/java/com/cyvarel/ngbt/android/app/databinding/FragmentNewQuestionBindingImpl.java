/*
 * Concrete binding for the new-question form that keeps a 64-bit dirty mask of pending changes.
 * Setters and the callbacks for the model's three observables set bits and request a rebind.
 * executeBindings then snapshots and clears the mask and pushes the changed state into the views,
 * enabling the send button only when subject and body are both non-blank and no attachment upload
 * is running. Three inverse listeners copy the spinner selection, body text and subject text back
 * into the model, so data flows both ways through the same mModel.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionBindingAdapters;
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionModel;
import com.cyvarel.ngbt.android.app.messenger.question.RecipientItem;
import com.cyvarel.ngbt.android.app.utils.DataBindingAdapters;
import com.cyvarel.ngbt.android.app.utils.StringUtils;

import java.util.List;

public class FragmentNewQuestionBindingImpl extends FragmentNewQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get binding slots 7 to 9, after the expression-bound
        // slots 0 to 6, which is why mapBindings is asked for 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 7);
        sViewsWithIds.put(R.id.addAttachmentButton, 8);
        sViewsWithIds.put(R.id.attachmentsContainer, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    /**
     * Included loading and error layouts come from slots 5 and 6; each is null when its slot holds
     * no view.
     */
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding mboundView0;
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding mboundView02;
    private InverseBindingListener addressToselectedSpinnerItemChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the selected spinner item back to model.recipientItem
            RecipientItem selectedItem = NewQuestionBindingAdapters.getSpinnerItem(addressTo);
            // With no model, or in the text listeners with a null observable field, the user's
            // change is not stored anywhere.
            NewQuestionModel model = mModel;
            if (model != null) {
                model.setRecipientItem(selectedItem);
            }
        }
    };
    private InverseBindingListener bodyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the body text back to model.body
            String bodyandroidTextAttrGet = TextViewBindingAdapter.getTextString(body);
            NewQuestionModel model = mModel;
            if (model != null) {
                ObservableField<String> modelBody = model.getBody();
                if (modelBody != null) {
                    modelBody.set(bodyandroidTextAttrGet);
                }
            }
        }
    };
    private InverseBindingListener subjectandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the subject text back to model.subject
            String subjectandroidTextAttrGet = TextViewBindingAdapter.getTextString(subject);
            NewQuestionModel model = mModel;
            if (model != null) {
                ObservableField<String> modelSubject = model.getSubject();
                if (modelSubject != null) {
                    modelSubject.set(subjectandroidTextAttrGet);
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 body field, 0x2 subject field, 0x4 upload flag, 0x8 model, 0x10 recipient
     * items, 0x20 full rebind; 0x40 to 0x200 are set only inside executeBindings to pick branches.
     * The mask starts with every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.Button) bindings[4]
            , (com.cyvarel.ngbt.android.app.view.edit.EditTextRtl) bindings[2]
            );
        // Tags on the bound views are reset to null once the views have been mapped into the
        // bindings array.
        this.addressTo.setTag(null);
        this.body.setTag(null);
        this.mboundView0 = (bindings[5] != null) ? com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[6] != null) ? com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding.bind((android.view.View) bindings[6]) : null;
        this.sendMessageButton.setTag(null);
        this.subject.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass so the views receive the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 falls inside every mask executeBindings
                // tests, so this one bit already forces a full rebind.
                mDirtyFlags = 0x20L;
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
        // The setters pass these same ids to notifyPropertyChanged; any other id leaves both
        // variables unchanged and returns false.
        if (7 == variableId) {
            setModel((com.cyvarel.ngbt.android.app.messenger.question.NewQuestionModel) variable);
        }
        else if (9 == variableId) {
            setRecipientItems((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyvarel.ngbt.android.app.messenger.question.NewQuestionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model bit, notifies listeners of property 7 on this binding, then
            // schedules executeBindings to re-read everything tied to the model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setRecipientItems(@Nullable java.util.List RecipientItems) {
        this.mRecipientItems = RecipientItems;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot used in executeBindings: 0 body, 1
        // subject, 2 upload flag.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBody((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSubject((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsAttachmentsUploading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBody(androidx.databinding.ObservableField<java.lang.String> ModelBody, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole observable, marks the body dirty; any other id
            // is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelSubject(androidx.databinding.ObservableField<java.lang.String> ModelSubject, int fieldId) {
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
    private boolean onChangeModelIsAttachmentsUploading(androidx.databinding.ObservableBoolean ModelIsAttachmentsUploading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so changes arriving while this runs set
        // fresh bits and are handled on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewQuestionModel model = mModel;
        List recipientItems = mRecipientItems;
        ObservableField<String> modelBody = null;
        String modelBodyGet = null;
        String modelSubjectGet = null;
        String bodyHint = null;
        RecipientItem modelRecipientItem = null;
        boolean subjectIsNotBlank = false;
        boolean bodyIsNotBlank = false;
        boolean subjectAndBodyNotBlank = false;
        boolean attachmentsAreNotUploading = false;
        boolean sendEnabled = false;

        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    modelBody = model.getBody();
                }
                // Registering in slot 0 makes later body edits call onFieldChange; passing null
                // drops the slot's previous registration.
                updateRegistration(0, modelBody);
                if (modelBody != null) {
                    modelBodyGet = modelBody.get();
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                String modelUserName = null;
                if (model != null) {
                    modelUserName = model.getUserName();
                    modelRecipientItem = model.getRecipientItem();
                }
                bodyHint = this.body.getResources().getString(R.string.new_question_hint_body, modelUserName);
            }
            ObservableField<String> modelSubject = null;
            if (model != null) {
                modelSubject = model.getSubject();
            }
            updateRegistration(1, modelSubject);
            if (modelSubject != null) {
                modelSubjectGet = modelSubject.get();
            }
            subjectIsNotBlank = !StringUtils.isBlank(modelSubjectGet);
            // the body is only checked when the subject is filled in
            if (subjectIsNotBlank) {
                // Example: subject "Hi" sets 0x200, so the body is read and registered below; a
                // blank subject sets 0x100 instead and leaves bodyIsNotBlank false without reading
                // the body.
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        // This block re-reads the body even if it was read above, because a subject-only change
        // (0x2) skips the 0x29 block but still needs the body for the send check.
        if ((dirtyFlags & 0x200L) != 0) {
            if (model != null) {
                modelBody = model.getBody();
            }
            updateRegistration(0, modelBody);
            if (modelBody != null) {
                modelBodyGet = modelBody.get();
            }
            bodyIsNotBlank = !StringUtils.isBlank(modelBodyGet);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            subjectAndBodyNotBlank = subjectIsNotBlank && bodyIsNotBlank;
            // the upload state is only checked when subject and body are filled in
            if (subjectAndBodyNotBlank) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        // Reached only through 0x80, so the upload flag is registered only while subject and body
        // are both filled in; a null flag counts as not uploading.
        if ((dirtyFlags & 0x80L) != 0) {
            ObservableBoolean modelIsAttachmentsUploading = null;
            if (model != null) {
                modelIsAttachmentsUploading = model.isAttachmentsUploading();
            }
            updateRegistration(2, modelIsAttachmentsUploading);
            attachmentsAreNotUploading = !(modelIsAttachmentsUploading != null ? modelIsAttachmentsUploading.get() : false);
        }
        // Trace: subject "Hi", body "Hello" and uploading false give sendEnabled true; an empty
        // body or an upload in progress leaves it false.
        if ((dirtyFlags & 0x2fL) != 0 && subjectAndBodyNotBlank) {
            sendEnabled = attachmentsAreNotUploading;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Recipient items are pushed only when the list itself changes or on a full rebind.
            DataBindingAdapters.setSpinnerItems(this.addressTo, recipientItems);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // On a model change the spinner receives the model's current recipient and the
            // listener that writes selections back; the hint takes the model's user name, which is
            // null when there is no model.
            NewQuestionBindingAdapters.setSpinnerSelectionChangedListener(this.addressTo, modelRecipientItem, addressToselectedSpinnerItemChanged);
            this.body.setHint(bodyHint);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Body text is set when the body field, the model or everything changed; a subject
            // change alone leaves it untouched.
            TextViewBindingAdapter.setText(this.body, modelBodyGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Text watchers are attached only on a full rebind, so the inverse listeners are not
            // reinstalled on every model or field change.
            TextViewBindingAdapter.setTextWatcher(this.body, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bodyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.subject, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, subjectandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // Written whenever anything but the recipient list changed, including the false
            // default when subject or body is blank.
            this.sendMessageButton.setEnabled(sendEnabled);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Subject text follows the same rule as the body text but is keyed to its own bit,
            // 0x2.
            TextViewBindingAdapter.setText(this.subject, modelSubjectGet);
        }
    }
}
