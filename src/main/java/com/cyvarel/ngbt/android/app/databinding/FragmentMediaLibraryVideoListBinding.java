/*
 * Binds the video list layout: a header row with filter, clear-filter and sort-by buttons in their
 * blocks, above an included swipe-and-recycle content layout. bind looks up each id in order,
 * wraps the included content view in its own LayoutSwipeRecycleMediaBinding, and passes everything
 * to the private constructor, while inflate only loads the layout and delegates to bind. getRoot
 * returns the FrameLayout at the top of the layout.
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
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentMediaLibraryVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button clearFilterButton;

  /**
   * Nested binding for the included layout rather than a raw view; its children are reached
   * through it, and its root is the view found under R.id.contentView.
   */
  @NonNull
  public final LayoutSwipeRecycleMediaBinding contentView;

  @NonNull
  public final LinearLayout filterBlock;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final LinearLayout sortBlock;

  @NonNull
  public final Button sortByButton;

  @NonNull
  public final LinearLayout videoListHeaderLayout;

  private FragmentMediaLibraryVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull Button clearFilterButton, @NonNull LayoutSwipeRecycleMediaBinding contentView,
      @NonNull LinearLayout filterBlock, @NonNull Button filterButton,
      @NonNull LinearLayout sortBlock, @NonNull Button sortByButton,
      @NonNull LinearLayout videoListHeaderLayout) {
    this.rootView = rootView;
    this.clearFilterButton = clearFilterButton;
    this.contentView = contentView;
    this.filterBlock = filterBlock;
    this.filterButton = filterButton;
    this.sortBlock = sortBlock;
    this.sortByButton = sortByButton;
    this.videoListHeaderLayout = videoListHeaderLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaLibraryVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater for layout parameters only; attaching happens through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentMediaLibraryVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_library_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is set before every lookup, so a break leaves it naming the first missing
   * view, which is then reported by resource name in a NullPointerException.
   */
  @NonNull
  public static FragmentMediaLibraryVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearFilterButton;
      Button clearFilterButton = rootView.findViewById(id);
      if (clearFilterButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }
      // Binds the included layout as soon as its root is found; any exception thrown by that
      // nested bind propagates before filterBlock and the later ids are checked.
      LayoutSwipeRecycleMediaBinding binding_contentView = LayoutSwipeRecycleMediaBinding.bind(contentView);

      id = R.id.filterBlock;
      LinearLayout filterBlock = rootView.findViewById(id);
      if (filterBlock == null) {
        break missingId;
      }

      id = R.id.filterButton;
      Button filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.sortBlock;
      LinearLayout sortBlock = rootView.findViewById(id);
      if (sortBlock == null) {
        break missingId;
      }

      id = R.id.sortByButton;
      Button sortByButton = rootView.findViewById(id);
      if (sortByButton == null) {
        break missingId;
      }

      id = R.id.videoListHeaderLayout;
      LinearLayout videoListHeaderLayout = rootView.findViewById(id);
      if (videoListHeaderLayout == null) {
        break missingId;
      }

      return new FragmentMediaLibraryVideoListBinding((FrameLayout) rootView, clearFilterButton,
          binding_contentView, filterBlock, filterButton, sortBlock, sortByButton,
          videoListHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
