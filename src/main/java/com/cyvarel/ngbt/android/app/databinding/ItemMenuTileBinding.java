/*
 * Wraps the menu tile layout, holding its card, icon, image and title views plus the aspect-locked
 * root, so callers can reach them without repeated lookups. Both inflate overloads end in bind,
 * which resolves each required child by id and refuses to build the object if any is absent.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.commonsware.cwac.layouts.AspectLockedFrameLayout;
import com.cyvarel.ngbt.android.app.R;

public final class ItemMenuTileBinding implements ViewBinding {
  @NonNull
  private final AspectLockedFrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  /**
   * Same instance as rootView: the root itself is the aspect-ratio container, so it needs no
   * lookup.
   */
  @NonNull
  public final AspectLockedFrameLayout tileAspectRatioContainer;

  private ItemMenuTileBinding(@NonNull AspectLockedFrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView itemIcon, @NonNull ImageView itemImage, @NonNull TextView itemTitle,
      @NonNull AspectLockedFrameLayout tileAspectRatioContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemIcon = itemIcon;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.tileAspectRatioContainer = tileAspectRatioContainer;
  }

  @Override
  @NonNull
  public AspectLockedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent's layout params still apply. Attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuTileBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in a fixed order, and the first one missing breaks out of this block
    // with id still holding its resource id. For example, a layout without itemImage stops at the
    // third lookup and the message names itemImage.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it has no null check. A root that is not an
      // AspectLockedFrameLayout throws ClassCastException.
      AspectLockedFrameLayout tileAspectRatioContainer = (AspectLockedFrameLayout) rootView;

      return new ItemMenuTileBinding((AspectLockedFrameLayout) rootView, cardView, itemIcon,
          itemImage, itemTitle, tileAspectRatioContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
