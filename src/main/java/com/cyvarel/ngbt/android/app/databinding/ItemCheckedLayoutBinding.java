/*
 * Binds the checked-step item layout, exposing a CheckBox, two divider views, two images and two
 * step texts. inflate adds the layout's content straight into a caller-supplied parent and then
 * binds against that parent, so the binding's root is the parent rather than a view of its own.
 * bind checks for each child by ID in turn and throws for the first one that is absent.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

import java.util.Objects;

public final class ItemCheckedLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view was passed to bind; when created
   * through inflate, that is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  private ItemCheckedLayoutBinding(@NonNull View rootView, @NonNull CheckBox cb,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull ImageView imgInfo,
      @NonNull ImageView iv, @NonNull TextView step1, @NonNull TextView step2) {
    this.rootView = rootView;
    this.cb = cb;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.imgInfo = imgInfo;
    this.iv = iv;
    this.step1 = step1;
    this.step2 = step2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it. A null parent throws
    // NullPointerException with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind
    // search parent's whole subtree.
    inflater.inflate(R.layout.item_checked_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCheckedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.step1;
      TextView step1 = rootView.findViewById(id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      // No cast is made, so any View that contains all seven IDs can serve as the root.
      return new ItemCheckedLayoutBinding(rootView, cb, dividerBottom, dividerTop, imgInfo, iv,
          step1, step2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
