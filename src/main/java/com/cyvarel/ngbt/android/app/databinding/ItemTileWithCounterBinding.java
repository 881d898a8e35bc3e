/*
 * Declares the typed view fields and the item variable for the item_tile_with_counter data-binding
 * layout, and provides static factories that inflate or bind that layout through ViewDataBinding.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it. Those end in inflateInternal or the inherited bind, which return a
 * concrete subclass. setItem is left abstract; the subclass stores the value in mItem and
 * schedules the views to be refreshed from it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.commonsware.cwac.layouts.AspectLockedFrameLayout;
import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem;

public abstract class ItemTileWithCounterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView itemCounter;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final AspectLockedFrameLayout tileAspectRatioContainer;

  /**
   * Current item, read by getItem and by the subclass when it refreshes the views. It is null
   * until first set and may be set back to null.
   */
  @Bindable
  protected CounterTileItem mItem;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. The view arguments
   * arrive already located, so this constructor only stores them.
   */
  protected ItemTileWithCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView itemCounter, ImageView itemIcon, ImageView itemImage,
      TextView itemTitle, AspectLockedFrameLayout tileAspectRatioContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.itemCounter = itemCounter;
    this.itemIcon = itemIcon;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.tileAspectRatioContainer = tileAspectRatioContainer;
  }

  /**
   * The subclass stores the value and marks the item as changed, so the next binding pass re-reads
   * it.
   */
  public abstract void setItem(@Nullable CounterTileItem Item);

  @Nullable
  public CounterTileItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTileWithCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTileWithCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal rather than the plain inflater, so the views are
    // mapped and a binding for this layout is returned. root and attachToRoot keep their
    // LayoutInflater meaning.
    return ViewDataBinding.<ItemTileWithCounterBinding>inflateInternal(inflater, R.layout.item_tile_with_counter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTileWithCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTileWithCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTileWithCounterBinding>inflateInternal(inflater, R.layout.item_tile_with_counter, null, false, component);
  }

  @NonNull
  public static ItemTileWithCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTileWithCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_tile_with_counter, since the inherited bind is
    // given that layout ID.
    return (ItemTileWithCounterBinding)bind(component, view, R.layout.item_tile_with_counter);
  }
}
