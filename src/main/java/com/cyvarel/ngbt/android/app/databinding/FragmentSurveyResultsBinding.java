/*
 * Wraps the fragment_survey_results layout, whose root is a ConstraintLayout, with typed fields
 * for its nine identified children. Two of these children are constraint Group helpers, whose
 * visibility ConstraintLayout applies to the views they reference. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves the children one at a time in a fixed order
 * and builds the binding only when all nine exist. At the first absent child, it throws a
 * NullPointerException carrying that child's resource name.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.progress.CircularProgressBar;

/**
 * Binding for {@code fragment_survey_results}
 */
@SuppressWarnings("all")
public final class FragmentSurveyResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar circleProgress;

  /**
   * A Group is a layout helper rather than a drawn view, but bind finds it by ID like any other
   * child.
   */
  @NonNull
  public final Group circleProgressContainer;

  @NonNull
  public final TextView progressDescription;

  @NonNull
  public final Group resultsContainer;

  @NonNull
  public final ImageView surveyImage;

  @NonNull
  public final TextView surveyNameTitle;

  @NonNull
  public final TextView surveyResultsText;

  @NonNull
  public final Button viewGoalsButton;

  @NonNull
  public final Button viewLibraryButton;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private FragmentSurveyResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar circleProgress, @NonNull Group circleProgressContainer,
      @NonNull TextView progressDescription, @NonNull Group resultsContainer,
      @NonNull ImageView surveyImage, @NonNull TextView surveyNameTitle,
      @NonNull TextView surveyResultsText, @NonNull Button viewGoalsButton,
      @NonNull Button viewLibraryButton) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.circleProgressContainer = circleProgressContainer;
    this.progressDescription = progressDescription;
    this.resultsContainer = resultsContainer;
    this.surveyImage = surveyImage;
    this.surveyNameTitle = surveyNameTitle;
    this.surveyResultsText = surveyResultsText;
    this.viewGoalsButton = viewGoalsButton;
    this.viewLibraryButton = viewLibraryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here. This keeps the returned view the layout's own root rather
    // than the parent, which bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_survey_results, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyResultsBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so the exception after the block reports the failing lookup
    // rather than the last successful one.
    int id;
    missingId: {
      id = R.id.circleProgress;
      CircularProgressBar circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.circleProgressContainer;
      // Assigned to a Group variable, so a non-Group view carrying this ID throws
      // ClassCastException instead of reaching the null check.
      Group circleProgressContainer = rootView.findViewById(id);
      if (circleProgressContainer == null) {
        break missingId;
      }

      id = R.id.progressDescription;
      TextView progressDescription = rootView.findViewById(id);
      if (progressDescription == null) {
        break missingId;
      }

      id = R.id.resultsContainer;
      Group resultsContainer = rootView.findViewById(id);
      if (resultsContainer == null) {
        break missingId;
      }

      id = R.id.surveyImage;
      ImageView surveyImage = rootView.findViewById(id);
      if (surveyImage == null) {
        break missingId;
      }

      id = R.id.surveyNameTitle;
      TextView surveyNameTitle = rootView.findViewById(id);
      if (surveyNameTitle == null) {
        break missingId;
      }

      id = R.id.surveyResultsText;
      TextView surveyResultsText = rootView.findViewById(id);
      if (surveyResultsText == null) {
        break missingId;
      }

      id = R.id.viewGoalsButton;
      Button viewGoalsButton = rootView.findViewById(id);
      if (viewGoalsButton == null) {
        break missingId;
      }

      id = R.id.viewLibraryButton;
      Button viewLibraryButton = rootView.findViewById(id);
      if (viewLibraryButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentSurveyResultsBinding((ConstraintLayout) rootView, circleProgress,
          circleProgressContainer, progressDescription, resultsContainer, surveyImage,
          surveyNameTitle, surveyResultsText, viewGoalsButton, viewLibraryButton);
    }
    // Example: with viewLibraryButton absent, the first eight lookups pass, id equals
    // R.id.viewLibraryButton, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
