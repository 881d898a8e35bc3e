/*
 * Describes a row of two checkboxes driven by two ProgressAnswerItem variables, firstItem and
 * secondItem. Subclasses implement the setters so that they store the item and schedule a view
 * refresh; the getters only return the stored fields. Every inflate and bind overload resolves to
 * the item_program_dependent_checkboxes_line layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.procedure.model.ProgressAnswerItem;

public abstract class ItemProgramDependentCheckboxesLineBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxFirst;

  @NonNull
  public final CheckBox checkboxSecond;

  @Bindable
  protected ProgressAnswerItem mFirstItem;

  @Bindable
  protected ProgressAnswerItem mSecondItem;

  protected ItemProgramDependentCheckboxesLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxFirst, CheckBox checkboxSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxFirst = checkboxFirst;
    this.checkboxSecond = checkboxSecond;
  }

  /**
   * The implementation stores the item and requests a rebind; a null item leaves the first
   * checkbox with no title and unchecked.
   */
  public abstract void setFirstItem(@Nullable ProgressAnswerItem firstItem);

  @Nullable
  public ProgressAnswerItem getFirstItem() {
    return mFirstItem;
  }

  /**
   * A null item also passes false to DataBindingAdapters.setVisibility for the second checkbox,
   * besides clearing its title and check state.
   */
  public abstract void setSecondItem(@Nullable ProgressAnswerItem secondItem);

  @Nullable
  public ProgressAnswerItem getSecondItem() {
    return mSecondItem;
  }

  @NonNull
  public static ItemProgramDependentCheckboxesLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramDependentCheckboxesLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent the row is added to; the component is
    // handed through unchanged.
    return ViewDataBinding.<ItemProgramDependentCheckboxesLineBinding>inflateInternal(inflater, R.layout.item_program_dependent_checkboxes_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramDependentCheckboxesLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramDependentCheckboxesLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the row is inflated detached from any parent.
    return ViewDataBinding.<ItemProgramDependentCheckboxesLineBinding>inflateInternal(inflater, R.layout.item_program_dependent_checkboxes_line, null, false, component);
  }

  @NonNull
  public static ItemProgramDependentCheckboxesLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramDependentCheckboxesLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (ItemProgramDependentCheckboxesLineBinding)bind(component, view, R.layout.item_program_dependent_checkboxes_line);
  }
}
