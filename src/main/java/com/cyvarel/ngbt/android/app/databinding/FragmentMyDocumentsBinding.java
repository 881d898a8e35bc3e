/*
 * Exposes the upload button, the document list, and the two instruction and empty-state text views
 * of the my-documents layout as typed fields. A binding comes from inflating the layout or from
 * binding an existing view. The overloads without a component fall back to DataBindingUtil's
 * default one. The others pass this layout's ID to ViewDataBinding, which builds the matching
 * concrete subclass and hands the views to the protected constructor.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.button.ActionButton;

public abstract class FragmentMyDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton btnUploadNewDocument;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final TextView tvNoUploadedFiles;

  @NonNull
  public final TextView tvUploadInstruction;

  /**
   * Each field is final and set only here. The two TextView parameters share a type, so their
   * order must match what the subclass passes.
   */
  protected FragmentMyDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButton btnUploadNewDocument, RecyclerView rvDocuments, TextView tvNoUploadedFiles,
      TextView tvUploadInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadNewDocument = btnUploadNewDocument;
    this.rvDocuments = rvDocuments;
    this.tvNoUploadedFiles = tvNoUploadedFiles;
    this.tvUploadInstruction = tvUploadInstruction;
  }

  @NonNull
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root gets the inflated layout as a child and must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The my-documents layout ID both drives inflation and selects the binding subclass.
    return ViewDataBinding.<FragmentMyDocumentsBinding>inflateInternal(inflater, R.layout.fragment_my_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without container layout parameters until the caller adds it.
    return ViewDataBinding.<FragmentMyDocumentsBinding>inflateInternal(inflater, R.layout.fragment_my_documents, null, false, component);
  }

  public static FragmentMyDocumentsBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being from this layout, because the layout ID decides which
    // binding class is built.
    return (FragmentMyDocumentsBinding)bind(component, view, R.layout.fragment_my_documents);
  }
}
