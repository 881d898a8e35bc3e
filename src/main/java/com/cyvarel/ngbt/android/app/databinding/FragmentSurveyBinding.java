/*
 * Holds typed references to the views of the fragment_survey layout, so callers reach each view
 * through a field instead of repeated lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up ten child views by ID in a fixed order and stops at the first
 * one that is absent. When all ten are found, it casts the root to LinearLayout and returns a
 * binding whose fields are final. When one is absent, it throws a NullPointerException naming that
 * view's resource, so a partly filled binding is never returned.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.survey.QuestionStepNumberView;

/**
 * Binding for {@code fragment_survey}
 */
@SuppressWarnings("all")
public final class FragmentSurveyBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it is private and reached only through getRoot, which returns
   * this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answersRecyclerView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final TextView questionNumberText;

  @NonNull
  public final QuestionStepNumberView questionStepNumberView;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView selectionInfoText;

  @NonNull
  public final TextView surveyNameTitle;

  @NonNull
  public final FrameLayout surveyQuestionContainer;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found in the view tree.
   */
  private FragmentSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answersRecyclerView, @NonNull LinearLayout contentView,
      @NonNull Button nextButton, @NonNull Button previousButton,
      @NonNull TextView questionNumberText,
      @NonNull QuestionStepNumberView questionStepNumberView, @NonNull TextView questionText,
      @NonNull TextView selectionInfoText, @NonNull TextView surveyNameTitle,
      @NonNull FrameLayout surveyQuestionContainer) {
    this.rootView = rootView;
    this.answersRecyclerView = answersRecyclerView;
    this.contentView = contentView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.questionNumberText = questionNumberText;
    this.questionStepNumberView = questionStepNumberView;
    this.questionText = questionText;
    this.selectionInfoText = selectionInfoText;
    this.surveyNameTitle = surveyNameTitle;
    this.surveyQuestionContainer = surveyQuestionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout parameters are generated for it, but always passes false for
    // attaching. Attachment is done separately below, because inflating with attach set to true
    // would return the parent instead of the layout's own root, and bind would then be handed the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so a true attachToParent requires a
      // non-null parent or this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the error message names exactly the
    // view that was missing.
    int id;
    // Labelled block used as an early exit: any break skips the return and falls through to the
    // exception after the block.
    missingId: {
      id = R.id.answersRecyclerView;
      // findViewById searches the root and its descendants and returns null when nothing has this
      // ID. The result is assigned to a RecyclerView variable, so a view of another type carrying
      // this ID fails with a ClassCastException before the null check is reached.
      RecyclerView answersRecyclerView = rootView.findViewById(id);
      if (answersRecyclerView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      Button previousButton = rootView.findViewById(id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.questionNumberText;
      TextView questionNumberText = rootView.findViewById(id);
      if (questionNumberText == null) {
        break missingId;
      }

      id = R.id.questionStepNumberView;
      QuestionStepNumberView questionStepNumberView = rootView.findViewById(id);
      if (questionStepNumberView == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.selectionInfoText;
      TextView selectionInfoText = rootView.findViewById(id);
      if (selectionInfoText == null) {
        break missingId;
      }

      id = R.id.surveyNameTitle;
      TextView surveyNameTitle = rootView.findViewById(id);
      if (surveyNameTitle == null) {
        break missingId;
      }

      id = R.id.surveyQuestionContainer;
      FrameLayout surveyQuestionContainer = rootView.findViewById(id);
      if (surveyQuestionContainer == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root that contains all ten IDs
      // throws ClassCastException here.
      return new FragmentSurveyBinding((LinearLayout) rootView, answersRecyclerView, contentView,
          nextButton, previousButton, questionNumberText, questionStepNumberView, questionText,
          selectionInfoText, surveyNameTitle, surveyQuestionContainer);
    }
    // Example: if questionText is absent, id still holds R.id.questionText, and getResourceName
    // expands it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
