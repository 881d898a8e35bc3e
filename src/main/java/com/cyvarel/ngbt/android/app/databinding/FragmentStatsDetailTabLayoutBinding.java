/*
 * Binds the stats-detail tab layout, whose LinearLayoutCompat root holds two included layouts.
 * These are wrapped as BaseTabLayoutBinding and LayoutCalendarBarBinding. inflate delegates to
 * bind. bind finds each include by its snake_case id and wraps it at once. The instance is built
 * only when both are present; otherwise a NullPointerException names the missing id.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class FragmentStatsDetailTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The included tab layout wrapped in its own binding; its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final BaseTabLayoutBinding baseTabLayout;

  @NonNull
  public final LayoutCalendarBarBinding diaryCalendarLayout;

  private FragmentStatsDetailTabLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BaseTabLayoutBinding baseTabLayout,
      @NonNull LayoutCalendarBarBinding diaryCalendarLayout) {
    this.rootView = rootView;
    this.baseTabLayout = baseTabLayout;
    this.diaryCalendarLayout = diaryCalendarLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_stats_detail_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsDetailTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // base_tab_layout is checked first, so if both includes are absent the message names it.
      id = R.id.base_tab_layout;
      View baseTabLayout = rootView.findViewById(R.id.base_tab_layout);
      if (baseTabLayout == null) {
        break missingId;
      }
      // Any failure inside the nested bind comes from BaseTabLayoutBinding, before
      // diary_calendar_layout is looked up.
      BaseTabLayoutBinding binding_baseTabLayout = BaseTabLayoutBinding.bind(baseTabLayout);

      id = R.id.diary_calendar_layout;
      View diaryCalendarLayout = rootView.findViewById(R.id.diary_calendar_layout);
      if (diaryCalendarLayout == null) {
        break missingId;
      }
      LayoutCalendarBarBinding binding_diaryCalendarLayout = LayoutCalendarBarBinding.bind(diaryCalendarLayout);

      // The root must be a LinearLayoutCompat or the cast throws ClassCastException.
      return new FragmentStatsDetailTabLayoutBinding((LinearLayoutCompat) rootView,
          binding_baseTabLayout, binding_diaryCalendarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
