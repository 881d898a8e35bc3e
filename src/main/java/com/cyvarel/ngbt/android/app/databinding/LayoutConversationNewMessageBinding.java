/*
 * Declares the data binding for the new-message composer layout. It holds an attachment button, an
 * attachments container, an EditTextRtl message field and a send button, plus two bindable
 * variables: the conversation model and a hasAccessToAnswer flag. The inflate and bind overloads
 * that take no component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one. Those call ViewDataBinding's inflateInternal or bind with this layout's
 * resource. Setters are abstract and left to a subclass, while the getters here return the
 * protected fields.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationModel;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;

public abstract class LayoutConversationNewMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addAttachmentButton;

  @NonNull
  public final FrameLayout attachmentsContainer;

  @NonNull
  public final EditTextRtl messageEditText;

  @NonNull
  public final ImageView sendMessageButton;

  @Bindable
  protected ConversationModel mModel;

  /**
   * A boxed Boolean, so besides true and false it can be null, which getHasAccessToAnswer returns
   * unchanged.
   */
  @Bindable
  protected Boolean mHasAccessToAnswer;

  protected LayoutConversationNewMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addAttachmentButton, FrameLayout attachmentsContainer,
      EditTextRtl messageEditText, ImageView sendMessageButton) {
    // The superclass receives the binding component, root view and local field count; the four
    // final view fields are then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachmentButton = addAttachmentButton;
    this.attachmentsContainer = attachmentsContainer;
    this.messageEditText = messageEditText;
    this.sendMessageButton = sendMessageButton;
  }

  public abstract void setModel(@Nullable ConversationModel model);

  @Nullable
  public ConversationModel getModel() {
    return mModel;
  }

  public abstract void setHasAccessToAnswer(@Nullable Boolean hasAccessToAnswer);

  @Nullable
  public Boolean getHasAccessToAnswer() {
    return mHasAccessToAnswer;
  }

  @NonNull
  public static LayoutConversationNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    @Nullable
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConversationNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConversationNewMessageBinding>inflateInternal(inflater, R.layout.layout_conversation_new_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConversationNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    @Nullable
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConversationNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated views are left unattached for the
    // caller to place.
    return ViewDataBinding.<LayoutConversationNewMessageBinding>inflateInternal(inflater, R.layout.layout_conversation_new_message, null, false, component);
  }

  public static LayoutConversationNewMessageBinding bind(@NonNull View view) {
    @Nullable
    Object component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static LayoutConversationNewMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding returns the base type, hence the cast to this
    // class.
    return (LayoutConversationNewMessageBinding)bind(component, view, R.layout.layout_conversation_new_message);
  }
}
