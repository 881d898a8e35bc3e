/*
 * Declares an abstract data binding for the fragment_appointment_chat layout, exposing its content
 * view as a nested ContentAppointmentChatBinding. Instances come from ViewDataBinding's
 * inflateInternal or bind, using this layout id and a binding component. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component
 * explicitly.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;

public abstract class FragmentAppointmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ContentAppointmentChatBinding contentView;

  /**
   * Protected, so only subclasses call it; the component, root view and local field count go to
   * the superclass before the nested binding is stored.
   */
  protected FragmentAppointmentChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentAppointmentChatBinding contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static FragmentAppointmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the one below, both with the same layout id, so
    // a change of layout resource touches only these two places.
    return ViewDataBinding.<FragmentAppointmentChatBinding>inflateInternal(inflater, R.layout.fragment_appointment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentChatBinding>inflateInternal(inflater, R.layout.fragment_appointment_chat, null, false, component);
  }

  public static FragmentAppointmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is of this type.
    return (FragmentAppointmentChatBinding)bind(component, view, R.layout.fragment_appointment_chat);
  }
}
