/*
 * Gives typed access to the icon, title and verticalView of the item_edit_program layout through
 * the data binding library. The class is abstract, so callers obtain instances from the static
 * inflate and bind methods. Those methods pass the layout resource ID to ViewDataBinding, which
 * inflates or binds the layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking forms.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;

public abstract class ItemEditProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalView;

  /**
   * Protected, so only a subclass can create an instance. The base class receives the component,
   * root and local field count before the three view fields are fixed.
   */
  protected ItemEditProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, View verticalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.verticalView = verticalView;
  }

  @NonNull
  public static ItemEditProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, and attachToRoot is passed straight through rather
    // than being handled by a separate addView.
    return ViewDataBinding.<ItemEditProgramBinding>inflateInternal(inflater, R.layout.item_edit_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view unattached, with no parent layout params.
    return ViewDataBinding.<ItemEditProgramBinding>inflateInternal(inflater, R.layout.item_edit_program, null, false, component);
  }

  @NonNull
  public static ItemEditProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's own bind with the layout ID. The cast holds only when the view
    // was inflated from item_edit_program.
    return (ItemEditProgramBinding)bind(component, view, R.layout.item_edit_program);
  }
}
