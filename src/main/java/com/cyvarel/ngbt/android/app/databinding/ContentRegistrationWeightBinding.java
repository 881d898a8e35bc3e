/*
 * Binds the content_registration_weight layout: a weight label, a divider and three
 * EditTextValidationView inputs inside a ConstraintLayout root. bind resolves those five children
 * by id in turn and reuses the root itself for rootConstraintWeight. It constructs the binding
 * only after every lookup succeeds, and otherwise throws, naming the first view that is absent.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView;

public final class ContentRegistrationWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextValidationView britishPounds;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final EditTextValidationView imperialWeight;

  @NonNull
  public final EditTextValidationView metricWeight;

  /**
   * The same ConstraintLayout as rootView, so this field and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout rootConstraintWeight;

  @NonNull
  public final TextView weightTextView;

  private ContentRegistrationWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextValidationView britishPounds, @NonNull View horizontalDivider,
      @NonNull EditTextValidationView imperialWeight,
      @NonNull EditTextValidationView metricWeight,
      @NonNull ConstraintLayout rootConstraintWeight, @NonNull TextView weightTextView) {
    this.rootView = rootView;
    this.britishPounds = britishPounds;
    this.horizontalDivider = horizontalDivider;
    this.imperialWeight = imperialWeight;
    this.metricWeight = metricWeight;
    this.rootConstraintWeight = rootConstraintWeight;
    this.weightTextView = weightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRegistrationWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRegistrationWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ConstraintLayout root, which bind
    // casts; when parent is non-null, the inflater still gives the root LayoutParams suited to
    // that parent.
    View root = inflater.inflate(R.layout.content_registration_weight, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and needs a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRegistrationWeightBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow field order, so with britishPounds and weightTextView both absent the error
      // names britishPounds.
      id = R.id.britishPounds;
      EditTextValidationView britishPounds = rootView.findViewById(id);
      if (britishPounds == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = rootView.findViewById(id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.imperialWeight;
      EditTextValidationView imperialWeight = rootView.findViewById(id);
      if (imperialWeight == null) {
        break missingId;
      }

      id = R.id.metricWeight;
      EditTextValidationView metricWeight = rootView.findViewById(id);
      if (metricWeight == null) {
        break missingId;
      }

      // Placed between lookups but does no lookup, so id still holds R.id.metricWeight here. The
      // next step sets id to R.id.weightTextView before any break can report it, so the error
      // message stays accurate. A root of the wrong type throws ClassCastException at this line.
      ConstraintLayout rootConstraintWeight = (ConstraintLayout) rootView;

      id = R.id.weightTextView;
      TextView weightTextView = rootView.findViewById(id);
      if (weightTextView == null) {
        break missingId;
      }

      // Casts rootView again for the private root field; the cast is bound to succeed here, since
      // the same cast already ran above.
      return new ContentRegistrationWeightBinding((ConstraintLayout) rootView, britishPounds,
          horizontalDivider, imperialWeight, metricWeight, rootConstraintWeight, weightTextView);
    }
    // Looks the id up through the root's resources, giving a name such as package:id/metricWeight
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
