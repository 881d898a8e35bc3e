/*
 * Binds the item_document layout, whose root is a SwipeRevealLayout, to typed fields so callers
 * reach each child without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by ID, wraps the swipeOption child in its
 * own LayoutSwipeMenuOptionsBinding, and only then constructs the instance. If any child is
 * absent, bind throws a NullPointerException that names the missing resource.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.cyvarel.ngbt.android.app.R;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivType;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so a layout
   * whose root is not a SwipeRevealLayout fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final SwipeRevealLayout swipeMenuLayout;

  /**
   * A nested binding rather than a view; the swipe option children are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutSwipeMenuOptionsBinding swipeOption;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView uploadedAt;

  @NonNull
  public final View view;

  private ItemDocumentBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivType,
      @NonNull SwipeRevealLayout swipeMenuLayout, @NonNull LayoutSwipeMenuOptionsBinding swipeOption,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView uploadedAt, @NonNull View view) {
    this.rootView = rootView;
    this.content = content;
    this.ivType = ivType;
    this.swipeMenuLayout = swipeMenuLayout;
    this.swipeOption = swipeOption;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.uploadedAt = uploadedAt;
    this.view = view;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params. Attaching is a
    // separate addView step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // Every break leaves id holding the lookup that failed and jumps to the throw below; only a
    // run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      SwipeRevealLayout swipeMenuLayout = (SwipeRevealLayout) rootView;

      id = R.id.swipeOption;
      View swipeOption = rootView.findViewById(id);
      if (swipeOption == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, ahead of the remaining lookups.
      LayoutSwipeMenuOptionsBinding binding_swipeOption = LayoutSwipeMenuOptionsBinding.bind(swipeOption);

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.uploadedAt;
      AppCompatTextView uploadedAt = rootView.findViewById(id);
      if (uploadedAt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemDocumentBinding((SwipeRevealLayout) rootView, content, ivType, swipeMenuLayout,
          binding_swipeOption, tvDate, tvName, uploadedAt, view);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if only
    // tvName is absent, id still holds R.id.tvName and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
