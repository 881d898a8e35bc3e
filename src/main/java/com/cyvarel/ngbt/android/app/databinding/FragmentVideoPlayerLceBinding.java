/*
 * Binds the fragment_video_player_lce layout to typed view references. The inflate overloads build
 * the view tree and then hand it to bind. bind looks up the single required child and does not
 * expose it as a plain view: it wraps it in a nested ContentVideoPlayerBinding, so callers reach
 * the inner views through that object. If the id is absent, bind throws a NullPointerException
 * that names the resource.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentVideoPlayerLceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentVideoPlayerBinding contentView;

  private FragmentVideoPlayerLceBinding(@NonNull FrameLayout rootView,
      @NonNull ContentVideoPlayerBinding contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerLceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerLceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it. Attaching
    // happens separately below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_player_lce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerLceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup skip the return and fall through to the throw, with
    // id still holding the id that was searched.
    missingId: {
      id = R.id.contentView;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }
      ContentVideoPlayerBinding binding_contentView = ContentVideoPlayerBinding.bind(contentView);

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentVideoPlayerLceBinding((FrameLayout) rootView, binding_contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
