/*
 * Implements the PDF row binding. It maps the layout's views into typed fields, then keeps the
 * download icon in step with the entity's isDownloaded observable. Three sources each set one bit
 * of mDirtyFlags: setItem sets 0x2, a change to the watched ObservableBoolean sets 0x1, and
 * invalidateAll sets 0x4. setItem and invalidateAll request a rebind directly, and a true result
 * from onFieldChange lets the base class do so. executeBindings later takes and clears the bits,
 * re-reads item.isDownloaded, moves the observable listener and picks the downloaded or download
 * drawable.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvarel.ngbt.android.app.R;

public class ItemMediaLibraryPdfBindingImpl extends ItemMediaLibraryPdfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the 13-entry bindings array that mapBindings fills. Slots 0
        // and 1, the root CardView and downloadPdfIcon, are not listed here; the constructor reads
        // them and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imagePreview, 2);
        sViewsWithIds.put(R.id.watchedText, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.favoriteCheckBox, 5);
        sViewsWithIds.put(R.id.favoriteCheckBoxText, 6);
        sViewsWithIds.put(R.id.trackRecipe, 7);
        sViewsWithIds.put(R.id.mealText, 8);
        sViewsWithIds.put(R.id.focusText, 9);
        sViewsWithIds.put(R.id.equipmentText, 10);
        sViewsWithIds.put(R.id.phaseText, 11);
        sViewsWithIds.put(R.id.visualTagsFlexBlock, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMediaLibraryPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and puts each bound view in its slot. The size 13 covers
        // slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMediaLibraryPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched observables: only item.isDownloaded, as local field 0. The
        // slot indices below must match sViewsWithIds, or views are assigned to the wrong fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // These views were located through their tags, so the tags are cleared once the views are
        // captured.
        this.downloadPdfIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, so the icon is set even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone falls inside the 0x7 mask, so
                // executeBindings recomputes everything it binds and no other bit is needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones initial value, means a bind is still owed.
            // Every access to mDirtyFlags after construction goes through this lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the "item" variable
        if (5 == variableId) {
            // A value of another type throws ClassCastException. Ids other than 5 change nothing
            // and return false.
            setItem((com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity Item) {
        // mItem is written before the flag is set, so the pending bind reads the new entity.
        // notifyPropertyChanged(5) then tells listeners of the item property.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observable registered in executeBindings through
                // updateRegistration(0, ...).
                return onChangeItemIsDownloaded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsDownloaded(androidx.databinding.ObservableBoolean ItemIsDownloaded, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marking 0x1 and returning true lets the base class schedule the rebind.
                    // Other field ids are ignored and return false.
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
            // Takes and clears the flags under the lock. A change that arrives while the bind runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsDownloadedGet = false;
        com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity item = mItem;
        androidx.databinding.ObservableBoolean itemIsDownloaded = null;
        android.graphics.drawable.Drawable itemIsDownloadedEntityDrawableIcDownloadedPdfItemIsDownloadedGetComAndroidMaterialDrawableIcDownloadPdf = null;

        // Every dirty source lands inside 0x7, so any pending change recomputes the icon. For
        // example, setItem with isDownloaded true gives flags 0x2, the value true and
        // ic_downloaded_pdf. setItem(null) leaves itemIsDownloaded null and the default false, so
        // ic_download_pdf is shown.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.isDownloaded
                    itemIsDownloaded = item.isDownloaded();
                }
                // Moves the listener for local field 0 to the current item's observable, so a
                // later toggle of isDownloaded reaches onFieldChange. With a null item or
                // observable, the registration is dropped.
                updateRegistration(0, itemIsDownloaded);


                if (itemIsDownloaded != null) {
                    // read item.isDownloaded.get()
                    itemIsDownloadedGet = itemIsDownloaded.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsDownloadedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isDownloaded.get() ? @drawable/ic_downloaded_pdf : @drawable/ic_download_pdf
                itemIsDownloadedEntityDrawableIcDownloadedPdfItemIsDownloadedGetComAndroidMaterialDrawableIcDownloadPdf = ((itemIsDownloadedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(downloadPdfIcon.getContext(), R.drawable.ic_downloaded_pdf)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(downloadPdfIcon.getContext(), R.drawable.ic_download_pdf)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The drawable is applied only in a pass that had a bit inside 0x7; any other pass
            // leaves the current icon in place.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.downloadPdfIcon, itemIsDownloadedEntityDrawableIcDownloadedPdfItemIsDownloadedGetComAndroidMaterialDrawableIcDownloadPdf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isDownloaded
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isDownloaded.get() ? @drawable/ic_downloaded_pdf : @drawable/ic_download_pdf
        flag 4 (0x10L): item.isDownloaded.get() ? @drawable/ic_downloaded_pdf : @drawable/ic_download_pdf
    flag mapping end*/
}
