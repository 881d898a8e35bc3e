/*
 * Binds dialog_calendar_filter to typed fields: two buttons, a RecyclerView and a nested header
 * binding, all under a LinearLayout root. inflate creates the views and defers to bind, which
 * finds the children in a fixed order and throws a NullPointerException naming the first one not
 * found, so later IDs are never checked after a failure.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class DialogCalendarFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyFiltersButton;

  @NonNull
  public final Button clearAllButton;

  @NonNull
  public final DialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogCalendarFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyFiltersButton, @NonNull Button clearAllButton,
      @NonNull DialogHeaderLayoutBinding headerLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.applyFiltersButton = applyFiltersButton;
    this.clearAllButton = clearAllButton;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params to the inflated root here; the view joins
    // parent in the addView step below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_calendar_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applyFiltersButton;
      Button applyFiltersButton = rootView.findViewById(id);
      if (applyFiltersButton == null) {
        break missingId;
      }

      id = R.id.clearAllButton;
      Button clearAllButton = rootView.findViewById(id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // Wraps the header view in its own binding before the RecyclerView is checked; if that later
      // check fails, this nested binding is dropped along with the exception.
      DialogHeaderLayoutBinding binding_headerLayout = DialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogCalendarFilterBinding((LinearLayout) rootView, applyFiltersButton,
          clearAllButton, binding_headerLayout, recyclerView);
    }
    // Reached only through a break, with id still holding the ID that was not found; for example a
    // missing recyclerView yields a message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
