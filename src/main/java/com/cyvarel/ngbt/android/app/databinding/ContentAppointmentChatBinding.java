/*
 * Declares the typed fields for the data-binding layout content_appointment_chat: a chat
 * container, a text view and toggle, two new-message buttons, a RecyclerView, and a nested
 * NewChatMessageLayoutBinding for the send area. The class is abstract and extends
 * ViewDataBinding, so instances come from the library's inflateInternal and bind helpers, which
 * select the implementation registered for this layout id. Every static entry point funnels into
 * one of those two calls, either with the default binding component or with an explicit one.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvarel.ngbt.android.app.R;

public abstract class ContentAppointmentChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chatLayout;

  @NonNull
  public final TextView chatTextView;

  @NonNull
  public final CheckedTextView hideChatButton;

  @NonNull
  public final Button newMessageButton;

  @NonNull
  public final Button newMessageButtonHiddenChat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewChatMessageLayoutBinding sendMessageLayout;

  /**
   * The fields are supplied by the concrete subclass the library creates. _localFieldCount goes to
   * ViewDataBinding, which sizes its per-variable observer storage from it.
   */
  protected ContentAppointmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chatLayout, TextView chatTextView, CheckedTextView hideChatButton,
      Button newMessageButton, Button newMessageButtonHiddenChat, RecyclerView recyclerView,
      NewChatMessageLayoutBinding sendMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.chatTextView = chatTextView;
    this.hideChatButton = hideChatButton;
    this.newMessageButton = newMessageButton;
    this.newMessageButtonHiddenChat = newMessageButtonHiddenChat;
    this.recyclerView = recyclerView;
    this.sendMessageLayout = sendMessageLayout;
  }

  @NonNull
  public static ContentAppointmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, which is whatever was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAppointmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding. attachToRoot keeps the
    // usual LayoutInflater meaning, so true adds the views to root.
    return ViewDataBinding.<ContentAppointmentChatBinding>inflateInternal(inflater, R.layout.content_appointment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAppointmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAppointmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the views are created detached, and no parent layout parameters
    // are applied.
    return ViewDataBinding.<ContentAppointmentChatBinding>inflateInternal(inflater, R.layout.content_appointment_chat, null, false, component);
  }

  @NonNull
  public static ContentAppointmentChatBinding bind(@NonNull View view) {
    // Binding an existing view skips inflation, so the view is expected to have been inflated from
    // content_appointment_chat.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAppointmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for the given layout id, and the cast
    // assumes that binding is a subclass of this type.
    return (ContentAppointmentChatBinding)bind(component, view, R.layout.content_appointment_chat);
  }
}
