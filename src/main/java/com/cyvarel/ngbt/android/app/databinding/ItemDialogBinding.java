/*
 * Declares the data-binding holder for the item_dialog row: six views as final non-null fields,
 * plus a bindable DialogItem variable. The class is abstract, and ItemDialogBindingImpl is its
 * concrete form. Its static inflate and bind factories go through ViewDataBinding and
 * DataBindingUtil with R.layout.item_dialog, so callers never construct it directly. Giving an
 * item to setItem is what schedules the views to be refreshed from that item.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.messenger.list.model.DialogItem;

public abstract class ItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView consultantRole;

  @NonNull
  public final TextView date;

  @NonNull
  public final CheckBox favoriteCheckBox;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subject;

  /**
   * Holds the last item passed to setItem, which may be null; getItem returns it as stored.
   */
  @Bindable
  protected DialogItem mItem;

  protected ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView consultantRole, TextView date, CheckBox favoriteCheckBox, TextView message,
      ConstraintLayout root, TextView subject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultantRole = consultantRole;
    this.date = date;
    this.favoriteCheckBox = favoriteCheckBox;
    this.message = message;
    this.root = root;
    this.subject = subject;
  }

  /**
   * The subclass stores the item and marks the views for rebinding; it does not update them at
   * once.
   */
  public abstract void setItem(@Nullable DialogItem item);

  @Nullable
  public DialogItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers avoid the deprecated overload that
    // takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the item_dialog layout id tells the library which binding class to create for the
    // inflated tree.
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, because none is given.
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, null, false, component);
  }

  @NonNull
  public static ItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for this view, and the cast relies on that view
    // having been inflated from item_dialog.
    return (ItemDialogBinding)bind(component, view, R.layout.item_dialog);
  }
}
