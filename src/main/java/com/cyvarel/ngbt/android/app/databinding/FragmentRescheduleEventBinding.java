/*
 * Gives typed access to the reschedule-event screen: a FrameLayout root holding a calendar
 * LinearLayout, three SpinnerBlock pickers (consultant, language, time), a SwipeRefreshLayout and
 * a save Button. Both inflate overloads funnel into bind, which finds each child by id before
 * calling the private constructor, so every public field of a returned instance is non-null. If a
 * child is absent, construction stops with a NullPointerException naming that id.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerBlock;

public final class FragmentRescheduleEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout calendar;

  @NonNull
  public final SpinnerBlock consultantSpinnerBlock;

  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final SpinnerBlock languageSpinnerBlock;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SpinnerBlock timeSpinnerBlock;

  private FragmentRescheduleEventBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout calendar, @NonNull SpinnerBlock consultantSpinnerBlock,
      @NonNull SwipeRefreshLayout contentView, @NonNull SpinnerBlock languageSpinnerBlock,
      @NonNull Button saveButton, @NonNull SpinnerBlock timeSpinnerBlock) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.consultantSpinnerBlock = consultantSpinnerBlock;
    this.contentView = contentView;
    this.languageSpinnerBlock = languageSpinnerBlock;
    this.saveButton = saveButton;
    this.timeSpinnerBlock = timeSpinnerBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRescheduleEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRescheduleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below, so the
    // returned root is the layout itself in both cases. A true attachToParent needs a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_reschedule_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRescheduleEventBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view, in
    // this order, that was not found. For example, if calendar is found but consultantSpinnerBlock
    // is not, the message names consultantSpinnerBlock and later views are never looked up.
    missingId: {
      id = R.id.calendar;
      LinearLayout calendar = rootView.findViewById(R.id.calendar);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.consultantSpinnerBlock;
      SpinnerBlock consultantSpinnerBlock = rootView.findViewById(R.id.consultantSpinnerBlock);
      if (consultantSpinnerBlock == null) {
        break missingId;
      }

      id = R.id.contentView;
      SwipeRefreshLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.languageSpinnerBlock;
      SpinnerBlock languageSpinnerBlock = rootView.findViewById(R.id.languageSpinnerBlock);
      if (languageSpinnerBlock == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(R.id.saveButton);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.timeSpinnerBlock;
      SpinnerBlock timeSpinnerBlock = rootView.findViewById(R.id.timeSpinnerBlock);
      if (timeSpinnerBlock == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the view given to bind is not a FrameLayout, even
      // when all six children were found.
      return new FragmentRescheduleEventBinding((FrameLayout) rootView, calendar,
          consultantSpinnerBlock, contentView, languageSpinnerBlock, saveButton, timeSpinnerBlock);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
