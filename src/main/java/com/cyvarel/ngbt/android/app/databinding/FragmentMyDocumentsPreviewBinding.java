/*
 * Exposes the image view, PDF view and progress bar of the document preview layout as fields a
 * caller uses after inflating or binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_documents_preview, and each bind
 * overload ends in the parent's bind with the same layout id. The forms without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the instance
 * returned is always a subclass supplied through the data binding library.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.cyvarel.ngbt.android.app.R;

public abstract class FragmentMyDocumentsPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPreviewDocuments;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the three views once; the fields are final, so they stay fixed for the life of the
   * binding.
   */
  protected FragmentMyDocumentsPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPreviewDocuments, PDFView pdfView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreviewDocuments = imgPreviewDocuments;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentMyDocumentsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyDocumentsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<FragmentMyDocumentsPreviewBinding>inflateInternal(inflater, R.layout.fragment_my_documents_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDocumentsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyDocumentsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<FragmentMyDocumentsPreviewBinding>inflateInternal(inflater, R.layout.fragment_my_documents_preview, null, false, component);
  }

  public static FragmentMyDocumentsPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyDocumentsPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from the preview layout id passed here.
    return (FragmentMyDocumentsPreviewBinding)bind(component, view, R.layout.fragment_my_documents_preview);
  }
}
