/*
 * Declares the data-binding base for a partly solid tile, exposing the card, image, solid overlay,
 * title, counter and aspect-locked container as typed fields, along with a bindable
 * CounterTileItem. Subclasses supply setItem and the binding logic. The static inflate and bind
 * methods hand the item_partly_solid_tile layout to ViewDataBinding, which builds the concrete
 * binding. Overloads without a component argument use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.commonsware.cwac.layouts.AspectLockedFrameLayout;
import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem;

public abstract class ItemPartlySolidTileBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView itemCounter;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final View itemSolidView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final AspectLockedFrameLayout tileAspectRatioContainer;

  /**
   * The subclass's setItem writes this field and getItem reads it back; it stays null until an
   * item is set.
   */
  @Bindable
  protected CounterTileItem mItem;

  protected ItemPartlySolidTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Guideline guideline, TextView itemCounter, ImageView itemImage,
      View itemSolidView, TextView itemTitle, AspectLockedFrameLayout tileAspectRatioContainer) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.guideline = guideline;
    this.itemCounter = itemCounter;
    this.itemImage = itemImage;
    this.itemSolidView = itemSolidView;
    this.itemTitle = itemTitle;
    this.tileAspectRatioContainer = tileAspectRatioContainer;
  }

  /**
   * Subclasses store the item and schedule a rebind, so the views refresh on the next binding pass
   * rather than at once.
   */
  public abstract void setItem(@Nullable CounterTileItem item);

  @Nullable
  public CounterTileItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPartlySolidTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartlySolidTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true and a non-null root the tile is added to that
    // parent as part of inflation.
    return ViewDataBinding.<ItemPartlySolidTileBinding>inflateInternal(inflater, R.layout.item_partly_solid_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartlySolidTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartlySolidTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPartlySolidTileBinding>inflateInternal(inflater, R.layout.item_partly_solid_tile, null, false, component);
  }

  public static ItemPartlySolidTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartlySolidTileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding produces the binding for item_partly_solid_tile on
    // this view; the cast relies on that binding being of this type.
    return (ItemPartlySolidTileBinding)bind(component, view, R.layout.item_partly_solid_tile);
  }
}
