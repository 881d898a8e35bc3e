/*
 * Declares the data-binding type for the fragment_conversation layout. It exposes a refresh
 * container, a message list, a subject TextView and two included layouts as typed bindings. Its
 * three bindable variables are a DialogPreviewEntity, a Boolean for answer access and a
 * ConversationModel. Getters read the protected fields directly, while the setters are left to the
 * concrete subclass, which stores each value, flags it dirty and schedules a rebind. The static
 * inflate and bind overloads pass this layout's ID, plus the default component when none is given,
 * to ViewDataBinding.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationModel;
import com.cyvarel.ngbt.android.app.network.entity.DialogPreviewEntity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final SwipyRefreshLayout contentView;

  /**
   * A view binding for the included empty-state layout rather than a raw view.
   */
  @NonNull
  public final LayoutNoMessagesBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A data binding for the included message-input layout, so it has variables of its own that the
   * subclass forwards to.
   */
  @NonNull
  public final LayoutConversationNewMessageBinding sendMessageLayout;

  @NonNull
  public final TextView subject;

  @Bindable
  protected DialogPreviewEntity mEntity;

  /**
   * A boxed Boolean, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean mHasAccessToAnswer;

  @Bindable
  protected ConversationModel mModel;

  /**
   * The subclass passes 1 as _localFieldCount, one observable slot for the included message-input
   * binding.
   */
  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipyRefreshLayout contentView, LayoutNoMessagesBinding emptyView,
      RecyclerView recyclerView, LayoutConversationNewMessageBinding sendMessageLayout,
      TextView subject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.sendMessageLayout = sendMessageLayout;
    this.subject = subject;
  }

  /**
   * Implementations store the entity and schedule a rebind; the subject text is read from it in
   * the next binding pass.
   */
  public abstract void setEntity(@Nullable DialogPreviewEntity entity);

  @Nullable
  public DialogPreviewEntity getEntity() {
    return mEntity;
  }

  /**
   * Implementations forward this value to sendMessageLayout during the binding pass.
   */
  public abstract void setHasAccessToAnswer(@Nullable Boolean hasAccessToAnswer);

  @Nullable
  public Boolean getHasAccessToAnswer() {
    return mHasAccessToAnswer;
  }

  /**
   * Implementations forward this model to sendMessageLayout during the binding pass.
   */
  public abstract void setModel(@Nullable ConversationModel model);

  @Nullable
  public ConversationModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout, optionally attaches it to root, and returns the binding it
    // creates.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's binding for this layout ID being of this type.
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
