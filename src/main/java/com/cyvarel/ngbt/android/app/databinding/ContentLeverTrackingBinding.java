/*
 * Gives typed access to a tracking layout rooted in a LinearLayout: three TextViews, two plain
 * Views, two ImageViews, three Buttons, two LinearLayouts and a LinearLayoutCompat. inflate turns
 * the layout resource into views and hands the root to bind. bind looks up all thirteen children
 * by id in a fixed order and builds the binding only when each one is found. The private
 * constructor makes bind the only path to an instance. A failed lookup ends in
 * NullPointerException naming the missing id, and a root of another class ends in
 * ClassCastException.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class ContentLeverTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView guidelineText;

  @NonNull
  public final TextView guidelineTitle;

  /**
   * This field is typed only as View, so a view of any class with this id satisfies bind, and
   * callers get no narrower type.
   */
  @NonNull
  public final View leftDivider;

  @NonNull
  public final ImageView leverIcon;

  @NonNull
  public final Button navigationButtonLeft;

  @NonNull
  public final Button navigationButtonMiddle;

  @NonNull
  public final Button navigationButtonRight;

  @NonNull
  public final LinearLayout questionsContainer;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final LinearLayout todayMealPlanArrowContainer;

  /**
   * This field is typed as LinearLayoutCompat, not Button; its type comes from the cast applied
   * when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayoutCompat todayMealPlanButton;

  @NonNull
  public final ImageView todayMealPlanImage;

  /**
   * Reached only from bind after all thirteen lookups succeeded, so every field is non-null.
   */
  private ContentLeverTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disclaimerText, @NonNull TextView guidelineText,
      @NonNull TextView guidelineTitle, @NonNull View leftDivider, @NonNull ImageView leverIcon,
      @NonNull Button navigationButtonLeft, @NonNull Button navigationButtonMiddle,
      @NonNull Button navigationButtonRight, @NonNull LinearLayout questionsContainer,
      @NonNull View rightDivider, @NonNull LinearLayout todayMealPlanArrowContainer,
      @NonNull LinearLayoutCompat todayMealPlanButton, @NonNull ImageView todayMealPlanImage) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerText;
    this.guidelineText = guidelineText;
    this.guidelineTitle = guidelineTitle;
    this.leftDivider = leftDivider;
    this.leverIcon = leverIcon;
    this.navigationButtonLeft = navigationButtonLeft;
    this.navigationButtonMiddle = navigationButtonMiddle;
    this.navigationButtonRight = navigationButtonRight;
    this.questionsContainer = questionsContainer;
    this.rightDivider = rightDivider;
    this.todayMealPlanArrowContainer = todayMealPlanArrowContainer;
    this.todayMealPlanButton = todayMealPlanButton;
    this.todayMealPlanImage = todayMealPlanImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLeverTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLeverTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag is applied by addView below, which throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.content_lever_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLeverTrackingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.disclaimerText;
      TextView disclaimerText = rootView.findViewById(id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.guidelineText;
      TextView guidelineText = rootView.findViewById(id);
      if (guidelineText == null) {
        break missingId;
      }

      id = R.id.guidelineTitle;
      TextView guidelineTitle = rootView.findViewById(id);
      if (guidelineTitle == null) {
        break missingId;
      }

      id = R.id.leftDivider;
      // A plain View target adds no narrowing cast, so this lookup can only fail by returning
      // null.
      View leftDivider = rootView.findViewById(id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.leverIcon;
      ImageView leverIcon = rootView.findViewById(id);
      if (leverIcon == null) {
        break missingId;
      }

      id = R.id.navigationButtonLeft;
      Button navigationButtonLeft = rootView.findViewById(id);
      if (navigationButtonLeft == null) {
        break missingId;
      }

      id = R.id.navigationButtonMiddle;
      Button navigationButtonMiddle = rootView.findViewById(id);
      if (navigationButtonMiddle == null) {
        break missingId;
      }

      id = R.id.navigationButtonRight;
      Button navigationButtonRight = rootView.findViewById(id);
      if (navigationButtonRight == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      LinearLayout questionsContainer = rootView.findViewById(id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.rightDivider;
      View rightDivider = rootView.findViewById(id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.todayMealPlanArrowContainer;
      LinearLayout todayMealPlanArrowContainer = rootView.findViewById(id);
      if (todayMealPlanArrowContainer == null) {
        break missingId;
      }

      id = R.id.todayMealPlanButton;
      // Assigning to LinearLayoutCompat casts the result, so a view with this id of another class
      // throws ClassCastException rather than reaching the missing-id path.
      LinearLayoutCompat todayMealPlanButton = rootView.findViewById(id);
      if (todayMealPlanButton == null) {
        break missingId;
      }

      id = R.id.todayMealPlanImage;
      ImageView todayMealPlanImage = rootView.findViewById(id);
      if (todayMealPlanImage == null) {
        break missingId;
      }

      return new ContentLeverTrackingBinding((LinearLayout) rootView, disclaimerText, guidelineText,
          guidelineTitle, leftDivider, leverIcon, navigationButtonLeft, navigationButtonMiddle,
          navigationButtonRight, questionsContainer, rightDivider, todayMealPlanArrowContainer,
          todayMealPlanButton, todayMealPlanImage);
    }
    // id holds the first failed lookup in order, for example navigationButtonMiddle when both it
    // and todayMealPlanImage are missing. getResourceName converts the number to its readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
