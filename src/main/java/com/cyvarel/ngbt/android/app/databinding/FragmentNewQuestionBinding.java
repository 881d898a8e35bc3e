/*
 * Declares the data-binding contract for the new-question form: seven view references, plus two
 * bindable variables, a NewQuestionModel and a raw list of recipient items, which a concrete
 * subclass stores through the abstract setters. The static inflate and bind methods hand the
 * layout resource to ViewDataBinding. The newer overloads fill in DataBindingUtil's default
 * component, and the deprecated ones take an explicit component.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionModel;
import com.cyvarel.ngbt.android.app.view.edit.EditTextRtl;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerLayout;

import java.util.List;

public abstract class FragmentNewQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addAttachmentButton;

  @NonNull
  public final SpinnerLayout addressTo;

  @NonNull
  public final FrameLayout attachmentsContainer;

  @NonNull
  public final EditText body;

  @NonNull
  public final LinearLayoutCompat contentView;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final EditTextRtl subject;

  /**
   * Written only by the subclass's setter; getModel returns whatever was last set, which is null
   * before any call.
   */
  @Bindable
  protected NewQuestionModel mModel;

  /**
   * A raw List, so the element type is not checked here; getRecipientItems returns the last value
   * set, null by default.
   */
  @Bindable
  protected List mRecipientItems;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable slots the
   * concrete binding registers.
   */
  protected FragmentNewQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addAttachmentButton, SpinnerLayout addressTo, FrameLayout attachmentsContainer,
      EditText body, LinearLayoutCompat contentView, Button sendMessageButton,
      EditTextRtl subject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachmentButton = addAttachmentButton;
    this.addressTo = addressTo;
    this.attachmentsContainer = attachmentsContainer;
    this.body = body;
    this.contentView = contentView;
    this.sendMessageButton = sendMessageButton;
    this.subject = subject;
  }

  public abstract void setModel(@Nullable NewQuestionModel model);

  @Nullable
  public NewQuestionModel getModel() {
    return mModel;
  }

  public abstract void setRecipientItems(@Nullable List recipientItems);

  @Nullable
  public List getRecipientItems() {
    return mRecipientItems;
  }

  @NonNull
  public static FragmentNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; the type argument only
    // fixes the static return type.
    return ViewDataBinding.<FragmentNewQuestionBinding>inflateInternal(inflater, R.layout.fragment_new_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewQuestionBinding>inflateInternal(inflater, R.layout.fragment_new_question, null, false, component);
  }

  @NonNull
  public static FragmentNewQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind binds the existing view as this layout and returns a general
    // ViewDataBinding, which is cast here to this type.
    return (FragmentNewQuestionBinding)bind(component, view, R.layout.fragment_new_question);
  }
}
