/*
 * Binds the fitness-level layout to typed fields. The inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind finds the single text view and wraps it together
 * with the root. The root also serves as levelLayout, so getRoot and levelLayout return the same
 * LinearLayout.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

public final class LayoutFitnessLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout levelLayout;

  private LayoutFitnessLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView level,
      @NonNull LinearLayout levelLayout) {
    this.rootView = rootView;
    this.level = level;
    this.levelLayout = levelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFitnessLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFitnessLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout params, so the root is
    // added at most once, by the addView below; passing true for attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_fitness_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFitnessLevelBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants; if the level view is missing, a
    // NullPointerException is thrown that names the id's resource.
    TextView level = rootView.findViewById(R.id.level);
    if (level == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.level)));
    }

    // levelLayout is not looked up by id; it is the root cast to LinearLayout, so a root of
    // another type throws ClassCastException.
    LinearLayout levelLayout = (LinearLayout) rootView;

    return new LayoutFitnessLevelBinding((LinearLayout) rootView, level, levelLayout);
  }
}
