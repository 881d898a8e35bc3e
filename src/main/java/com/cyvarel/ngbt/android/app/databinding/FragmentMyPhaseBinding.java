/*
 * Gives typed access to the ten child views of the phase layout under a FrameLayout root: a
 * ConstraintLayout content area, three text views each paired with a matching Title text view,
 * restartPhaseText, a divider View and a vertical Guideline. inflate builds the tree detached,
 * attaches it only when asked, and hands it to bind. bind resolves the ids in declaration order
 * and either constructs the binding with all ten views or throws a NullPointerException naming the
 * first one missing.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentMyPhaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView currentPhase;

  @NonNull
  public final TextView currentPhaseTitle;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView phaseEnds;

  @NonNull
  public final TextView phaseEndsTitle;

  @NonNull
  public final TextView phaseStarted;

  @NonNull
  public final TextView phaseStartedTitle;

  @NonNull
  public final TextView restartPhaseText;

  @NonNull
  public final Guideline verticalGuideline;

  private FragmentMyPhaseBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull TextView currentPhase,
      @NonNull TextView currentPhaseTitle, @NonNull View dividerView, @NonNull TextView phaseEnds,
      @NonNull TextView phaseEndsTitle, @NonNull TextView phaseStarted,
      @NonNull TextView phaseStartedTitle, @NonNull TextView restartPhaseText,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.currentPhase = currentPhase;
    this.currentPhaseTitle = currentPhaseTitle;
    this.dividerView = dividerView;
    this.phaseEnds = phaseEnds;
    this.phaseEndsTitle = phaseEndsTitle;
    this.phaseStarted = phaseStarted;
    this.phaseStartedTitle = phaseStartedTitle;
    this.restartPhaseText = restartPhaseText;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not applied, so the caller
    // sets them when adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater apply the root's layout
    // parameters, and addView below then attaches it in one place.
    View root = inflater.inflate(R.layout.fragment_my_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPhaseBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, to report it if missing.
    int id;
    // The ten lookups run in order, and a missing view short-circuits the rest. For example, with
    // phaseEnds absent, the first four views are found, id becomes R.id.phaseEnds, and the
    // exception names phaseEnds even if later views are also missing.
    missingId: {
      id = R.id.contentView;
      ConstraintLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.currentPhase;
      TextView currentPhase = rootView.findViewById(R.id.currentPhase);
      if (currentPhase == null) {
        break missingId;
      }

      id = R.id.currentPhaseTitle;
      TextView currentPhaseTitle = rootView.findViewById(R.id.currentPhaseTitle);
      if (currentPhaseTitle == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(R.id.dividerView);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.phaseEnds;
      TextView phaseEnds = rootView.findViewById(R.id.phaseEnds);
      if (phaseEnds == null) {
        break missingId;
      }

      id = R.id.phaseEndsTitle;
      TextView phaseEndsTitle = rootView.findViewById(R.id.phaseEndsTitle);
      if (phaseEndsTitle == null) {
        break missingId;
      }

      id = R.id.phaseStarted;
      TextView phaseStarted = rootView.findViewById(R.id.phaseStarted);
      if (phaseStarted == null) {
        break missingId;
      }

      id = R.id.phaseStartedTitle;
      TextView phaseStartedTitle = rootView.findViewById(R.id.phaseStartedTitle);
      if (phaseStartedTitle == null) {
        break missingId;
      }

      id = R.id.restartPhaseText;
      TextView restartPhaseText = rootView.findViewById(R.id.restartPhaseText);
      if (restartPhaseText == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      // findViewById is generic, so assigning its result to Guideline casts here; a view of
      // another class under this id throws ClassCastException rather than reaching the
      // missing-view error.
      Guideline verticalGuideline = rootView.findViewById(R.id.verticalGuideline);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout, and the found views are passed in the same order as
      // the constructor parameters.
      return new FragmentMyPhaseBinding((FrameLayout) rootView, contentView, currentPhase,
          currentPhaseTitle, dividerView, phaseEnds, phaseEndsTitle, phaseStarted,
          phaseStartedTitle, restartPhaseText, verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
