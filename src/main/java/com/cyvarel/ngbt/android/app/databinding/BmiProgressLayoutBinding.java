/*
 * Holds references to the BMI scale views of bmi_progress_layout: two BmiSeekBar instances, a
 * LinearLayout container and five plain Views named for weight bands. inflate does not create a
 * standalone root. It adds the layout's contents straight into the caller's parent and binds
 * against that parent, so getRoot returns the caller's ViewGroup. bind checks the eight ids in a
 * fixed order and throws on the first one it cannot find.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.view.bmi.BmiSeekBar;

import java.util.Objects;

public final class BmiProgressLayoutBinding implements ViewBinding {
  /**
   * Points at whatever view bind was given. After inflate this is the parent passed in, not a view
   * created by this binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BmiSeekBar bottomBmiSeekBar;

  @NonNull
  public final LinearLayout colorFullView;

  @NonNull
  public final View healthyWeightView;

  @NonNull
  public final View obese3ClassWeightView;

  @NonNull
  public final View obeseWeightView;

  @NonNull
  public final View overWeightView;

  @NonNull
  public final BmiSeekBar topBmiSeekBar;

  @NonNull
  public final View underWeightView;

  private BmiProgressLayoutBinding(@NonNull View rootView, @NonNull BmiSeekBar bottomBmiSeekBar,
      @NonNull LinearLayout colorFullView, @NonNull View healthyWeightView,
      @NonNull View obese3ClassWeightView, @NonNull View obeseWeightView,
      @NonNull View overWeightView, @NonNull BmiSeekBar topBmiSeekBar,
      @NonNull View underWeightView) {
    this.rootView = rootView;
    this.bottomBmiSeekBar = bottomBmiSeekBar;
    this.colorFullView = colorFullView;
    this.healthyWeightView = healthyWeightView;
    this.obese3ClassWeightView = obese3ClassWeightView;
    this.obeseWeightView = obeseWeightView;
    this.overWeightView = overWeightView;
    this.topBmiSeekBar = topBmiSeekBar;
    this.underWeightView = underWeightView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BmiProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a NullPointerException whose message is parent, rather than
    // failing later inside inflate or bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root adds the inflated views to parent, so its
    // return value is not needed and the lookups run on parent itself.
    inflater.inflate(R.layout.bmi_progress_layout, parent);
    // Because the search covers the parent's whole subtree, a view already in parent with one of
    // these ids could be matched instead of the newly inflated one, since findViewById returns the
    // first match.
    return bind(parent);
  }

  @NonNull
  public static BmiProgressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomBmiSeekBar;
      // findViewById is generic, so the cast to BmiSeekBar happens at this assignment. A view with
      // this id but of another class throws ClassCastException instead of counting as missing.
      BmiSeekBar bottomBmiSeekBar = rootView.findViewById(id);
      if (bottomBmiSeekBar == null) {
        break missingId;
      }

      id = R.id.colorFullView;
      LinearLayout colorFullView = rootView.findViewById(id);
      if (colorFullView == null) {
        break missingId;
      }

      id = R.id.healthyWeightView;
      View healthyWeightView = rootView.findViewById(id);
      if (healthyWeightView == null) {
        break missingId;
      }

      id = R.id.obese3ClassWeightView;
      View obese3ClassWeightView = rootView.findViewById(id);
      if (obese3ClassWeightView == null) {
        break missingId;
      }

      id = R.id.obeseWeightView;
      View obeseWeightView = rootView.findViewById(id);
      if (obeseWeightView == null) {
        break missingId;
      }

      id = R.id.overWeightView;
      View overWeightView = rootView.findViewById(id);
      if (overWeightView == null) {
        break missingId;
      }

      id = R.id.topBmiSeekBar;
      BmiSeekBar topBmiSeekBar = rootView.findViewById(id);
      if (topBmiSeekBar == null) {
        break missingId;
      }

      id = R.id.underWeightView;
      View underWeightView = rootView.findViewById(id);
      if (underWeightView == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View whose subtree contains all eight ids can be
      // bound.
      return new BmiProgressLayoutBinding(rootView, bottomBmiSeekBar, colorFullView,
          healthyWeightView, obese3ClassWeightView, obeseWeightView, overWeightView, topBmiSeekBar,
          underWeightView);
    }
    // If obeseWeightView and underWeightView are both absent, the message names only
    // obeseWeightView, because checking stops at the first failure in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
