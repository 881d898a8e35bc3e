/*
 * Turns the document preview tree into a binding with typed references to an image view, a PDF
 * view and a progress bar. The constructor fills a four-slot array, passes three slots to the base
 * class, tags the root and marks the binding dirty. Binding passes then only reset a single flag,
 * because nothing is bound to the views.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Holds no state but the root view and one dirty flag.
 */
public class FragmentMyDocumentsPreviewBindingImpl extends FragmentMyDocumentsPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the three ids take slots 1 to 3.
        sViewsWithIds.put(R.id.imgPreviewDocuments, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.pdfView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMyDocumentsPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyDocumentsPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base class's alphabetical field order, so pdfView from slot 3 comes before
        // progressBar from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PDFView) bindings[3]
            , (ProgressBar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag's initializer has already run, since field initializers run before the
        // constructor body, so this 0x1L replaces the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any invalidation and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, since there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the preview views are filled elsewhere, not here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
