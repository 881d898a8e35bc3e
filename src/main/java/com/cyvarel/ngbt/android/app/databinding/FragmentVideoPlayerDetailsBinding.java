/*
 * Binds the fragment_video_player_details layout, whose root is a ScrollView, with five TextViews,
 * one LinearLayout and one included layout wrapped in LayoutFitnessLevelBinding. bind looks the
 * children up in a fixed order and builds the nested binding as soon as its view is found. At the
 * first absent child, it throws a NullPointerException naming it. The inflate overloads inflate
 * the layout and hand the root to bind.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

/**
 * Binding for {@code fragment_video_player_details}
 */
@SuppressWarnings("all")
public final class FragmentVideoPlayerDetailsBinding implements ViewBinding {
  /**
   * The bound views are found by searching this root and its descendants, so a different
   * ScrollView containing the same IDs would bind just as well.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView equipment;

  /**
   * A nested binding, so the fitness level views are reached through this field's own members
   * rather than directly.
   */
  @NonNull
  public final LayoutFitnessLevelBinding fitnessLevelLayout;

  @NonNull
  public final TextView focus;

  @NonNull
  public final TextView videoTitle;

  private FragmentVideoPlayerDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView description, @NonNull LinearLayout descriptionLayout,
      @NonNull TextView disclaimer, @NonNull TextView equipment,
      @NonNull LayoutFitnessLevelBinding fitnessLevelLayout, @NonNull TextView focus,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.disclaimer = disclaimer;
    this.equipment = equipment;
    this.fitnessLevelLayout = fitnessLevelLayout;
    this.focus = focus;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_player_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = rootView.findViewById(id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = rootView.findViewById(id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.equipment;
      TextView equipment = rootView.findViewById(id);
      if (equipment == null) {
        break missingId;
      }

      id = R.id.fitnessLevelLayout;
      // Typed as View because only LayoutFitnessLevelBinding.bind interprets its contents.
      View fitnessLevelLayout = rootView.findViewById(id);
      if (fitnessLevelLayout == null) {
        break missingId;
      }
      // Runs after its own null check but before focus and videoTitle are resolved, so when either
      // of those is missing, the nested binding is built and then discarded when the exception is
      // thrown.
      LayoutFitnessLevelBinding binding_fitnessLevelLayout = LayoutFitnessLevelBinding.bind(fitnessLevelLayout);

      // id is reassigned here, so a failure in the remaining lookups reports this view rather than
      // fitnessLevelLayout.
      id = R.id.focus;
      TextView focus = rootView.findViewById(id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView, so any other root type throws
      // ClassCastException even when all seven children exist.
      return new FragmentVideoPlayerDetailsBinding((ScrollView) rootView, description,
          descriptionLayout, disclaimer, equipment, binding_fitnessLevelLayout, focus, videoTitle);
    }
    // Example: if videoTitle is absent, the first six lookups pass, id equals R.id.videoTitle, and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
