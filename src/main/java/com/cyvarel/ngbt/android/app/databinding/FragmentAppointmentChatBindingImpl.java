/*
 * Binds the appointment chat fragment's layout. The layout has a FrameLayout root that includes
 * content_appointment_chat as a nested data binding, plus optional loading and error layouts held
 * as view bindings. The constructor maps views into four slots and wraps each one, then calls
 * invalidateAll so a first binding pass is scheduled. The nested content binding is observed as
 * local field 0. When it reports a change, onChangeContentView sets a dirty bit, and
 * executeBindings clears the bits and runs the nested binding's pending work. Pending state
 * combines this binding's flags with the nested binding's.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.BR;

public class FragmentAppointmentChatBindingImpl extends FragmentAppointmentChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root FrameLayout, 1 and 2 hold the loading and
        // error views, and 3 holds the included content layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 0 and its binding goes into slot 3, which the constructor
        // casts to ContentAppointmentChatBinding.
        sIncludes.setIncludes(0, 
            new String[] {"content_appointment_chat"},
            new int[] {3},
            new int[] {com.cyvarel.ngbt.android.app.R.layout.content_appointment_chat});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding mboundView0;
    @Nullable
    private final com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding mboundView02;

    public FragmentAppointmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared so the nested content binding can be observed as field 0.
        super(bindingComponent, root, 1
            , (com.cyvarel.ngbt.android.app.databinding.ContentAppointmentChatBinding) bindings[3]
            );
        setContainedBinding(this.contentView);

        // Slot 1 may be empty, so the loading binding is created only when its view exists;
        // otherwise the field stays null.
        this.mboundView0 = bindings[1] != null ? com.cyvarel.ngbt.android.app.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[2] != null ? com.cyvarel.ngbt.android.app.databinding.LayoutErrorBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, while 0x1 is left for changes reported by the
                // content binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the content
        // layout.
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentView((com.cyvarel.ngbt.android.app.databinding.ContentAppointmentChatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentView(com.cyvarel.ngbt.android.app.databinding.ContentAppointmentChatBinding ContentView, int fieldId) {
        // Only a whole-object change marks this binding dirty; any specific field id returns false
        // here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change raised during that
            // pass sets fresh bits rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
