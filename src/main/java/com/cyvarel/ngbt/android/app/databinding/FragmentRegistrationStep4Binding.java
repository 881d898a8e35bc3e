/*
 * Binds the fourth registration step layout to typed fields: a FrameLayout root containing a
 * LinearLayout content area, five FrameLayout containers, an ItemChecked, two Buttons, an
 * ImageView and a note TextView. inflate creates the tree from
 * R.layout.fragment_registration_step_4 and passes its root to bind, which can also take a tree
 * inflated elsewhere. bind looks up twelve ids in the same order as the fields and calls the
 * private constructor only after each is found. A missing id stops the lookups and raises a
 * NullPointerException naming that resource. Each public field is final and assigned once, so a
 * binding always refers to the views of the tree it was built from.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.item.checked.ItemChecked;

public final class FragmentRegistrationStep4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemChecked allowSms;

  @NonNull
  public final Button connectDeviceButton;

  /**
   * One of five FrameLayout containers held here, along with languagesContainer,
   * personalInformationContainer, phonesContainer, procedureDetailsContainer and
   * userDetailsContainer. Each is looked up separately, so each id must exist in the layout.
   */
  @NonNull
  public final FrameLayout contactInformationContainer;

  /**
   * A LinearLayout here, while the recipes category binding types its contentView as a
   * SwipeRefreshLayout. The lookup is scoped to this binding's rootView, so only this layout's
   * view with that id is returned.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final Button finishRegistrationButton;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final FrameLayout languagesContainer;

  @NonNull
  public final FrameLayout personalInformationContainer;

  @NonNull
  public final FrameLayout phonesContainer;

  @NonNull
  public final FrameLayout procedureDetailsContainer;

  @NonNull
  public final TextView registrationNoteText;

  @NonNull
  public final FrameLayout userDetailsContainer;

  private FragmentRegistrationStep4Binding(@NonNull FrameLayout rootView,
      @NonNull ItemChecked allowSms, @NonNull Button connectDeviceButton,
      @NonNull FrameLayout contactInformationContainer, @NonNull LinearLayout contentView,
      @NonNull Button finishRegistrationButton, @NonNull ImageView infoIcon,
      @NonNull FrameLayout languagesContainer, @NonNull FrameLayout personalInformationContainer,
      @NonNull FrameLayout phonesContainer, @NonNull FrameLayout procedureDetailsContainer,
      @NonNull TextView registrationNoteText, @NonNull FrameLayout userDetailsContainer) {
    this.rootView = rootView;
    this.allowSms = allowSms;
    this.connectDeviceButton = connectDeviceButton;
    this.contactInformationContainer = contactInformationContainer;
    this.contentView = contentView;
    this.finishRegistrationButton = finishRegistrationButton;
    this.infoIcon = infoIcon;
    this.languagesContainer = languagesContainer;
    this.personalInformationContainer = personalInformationContainer;
    this.phonesContainer = phonesContainer;
    this.procedureDetailsContainer = procedureDetailsContainer;
    this.registrationNoteText = registrationNoteText;
    this.userDetailsContainer = userDetailsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent affects only the root's layout
    // parameters; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_registration_step_4, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allowSms;
      // ItemChecked is a custom view type, and the lookup succeeds only if the view with this id
      // can be assigned to it; findViewById's generic return is cast to the declared type.
      ItemChecked allowSms = rootView.findViewById(id);
      if (allowSms == null) {
        break missingId;
      }

      id = R.id.connectDeviceButton;
      Button connectDeviceButton = rootView.findViewById(id);
      if (connectDeviceButton == null) {
        break missingId;
      }

      id = R.id.contactInformationContainer;
      FrameLayout contactInformationContainer = rootView.findViewById(id);
      if (contactInformationContainer == null) {
        break missingId;
      }

      // Shares its id name with the recipes category layout's contentView. findViewById searches
      // only rootView and its descendants, so the two cannot be confused here.
      id = R.id.contentView;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.finishRegistrationButton;
      Button finishRegistrationButton = rootView.findViewById(id);
      if (finishRegistrationButton == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.languagesContainer;
      FrameLayout languagesContainer = rootView.findViewById(id);
      if (languagesContainer == null) {
        break missingId;
      }

      id = R.id.personalInformationContainer;
      FrameLayout personalInformationContainer = rootView.findViewById(id);
      if (personalInformationContainer == null) {
        break missingId;
      }

      id = R.id.phonesContainer;
      FrameLayout phonesContainer = rootView.findViewById(id);
      if (phonesContainer == null) {
        break missingId;
      }

      id = R.id.procedureDetailsContainer;
      FrameLayout procedureDetailsContainer = rootView.findViewById(id);
      if (procedureDetailsContainer == null) {
        break missingId;
      }

      id = R.id.registrationNoteText;
      TextView registrationNoteText = rootView.findViewById(id);
      if (registrationNoteText == null) {
        break missingId;
      }

      id = R.id.userDetailsContainer;
      FrameLayout userDetailsContainer = rootView.findViewById(id);
      if (userDetailsContainer == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a FrameLayout; otherwise ClassCastException
      // is thrown after all twelve lookups have passed.
      return new FragmentRegistrationStep4Binding((FrameLayout) rootView, allowSms,
          connectDeviceButton, contactInformationContainer, contentView, finishRegistrationButton,
          infoIcon, languagesContainer, personalInformationContainer, phonesContainer,
          procedureDetailsContainer, registrationNoteText, userDetailsContainer);
    }
    // For example, if the first eleven views are present but userDetailsContainer is not, id holds
    // R.id.userDetailsContainer and its resource name is reported. When several are missing, only
    // the earliest in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
