/*
 * Gives typed access to the views of the content_recipe layout: text views for recipe details, a
 * recipe image inside an aspect-locked frame, a PDF viewer, an inner scroll view and a flexbox tag
 * container, all under a FrameLayout root. An instance is created by calling inflate, which then
 * calls bind, or by calling bind alone on a tree that was inflated elsewhere. bind checks sixteen
 * ids in turn and builds the object only when every one resolves. Fields are final, so an instance
 * stays tied to one view tree.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.commonsware.cwac.layouts.AspectLockedFrameLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.flexbox.FlexboxLayout;
import com.cyvarel.ngbt.android.app.R;

public final class ContentRecipeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cookingTimeText;

  @NonNull
  public final TextView directionsText;

  /**
   * downloadPdfButton is an ImageView and trackButton is a TextView, so neither has Button type;
   * code that treats them as buttons works through the general View click methods.
   */
  @NonNull
  public final ImageView downloadPdfButton;

  @NonNull
  public final TextView ingredientsText;

  @NonNull
  public final TextView nutritionInfoText;

  /**
   * PDFView comes from the barteksc pdfviewer library. Like every field here it is required, so
   * bind fails on any layout variant that leaves it out.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView phaseText;

  @NonNull
  public final ImageView recipeImage;

  /**
   * AspectLockedFrameLayout comes from the cwac layouts library, which sizes the frame to a fixed
   * aspect ratio.
   */
  @NonNull
  public final AspectLockedFrameLayout recipeImageContainer;

  @NonNull
  public final TextView recipeNameText;

  /**
   * A ScrollView found by id below the FrameLayout root, and a different object from rootView.
   * Calls that change scroll position belong on this view, not on getRoot().
   */
  @NonNull
  public final ScrollView recipeViewLayout;

  @NonNull
  public final TextView servingsText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView trackButton;

  /**
   * FlexboxLayout comes from Google's flexbox library, which wraps its children onto new lines as
   * the available width runs out.
   */
  @NonNull
  public final FlexboxLayout visualTagsContainer;

  @NonNull
  public final TextView visualTagsDisclaimer;

  /**
   * Private and called only from bind, with all sixteen views already resolved, so no public field
   * is ever null.
   */
  private ContentRecipeBinding(@NonNull FrameLayout rootView, @NonNull TextView cookingTimeText,
      @NonNull TextView directionsText, @NonNull ImageView downloadPdfButton,
      @NonNull TextView ingredientsText, @NonNull TextView nutritionInfoText,
      @NonNull PDFView pdfView, @NonNull TextView phaseText, @NonNull ImageView recipeImage,
      @NonNull AspectLockedFrameLayout recipeImageContainer, @NonNull TextView recipeNameText,
      @NonNull ScrollView recipeViewLayout, @NonNull TextView servingsText,
      @NonNull TextView tipsText, @NonNull TextView trackButton,
      @NonNull FlexboxLayout visualTagsContainer, @NonNull TextView visualTagsDisclaimer) {
    this.rootView = rootView;
    this.cookingTimeText = cookingTimeText;
    this.directionsText = directionsText;
    this.downloadPdfButton = downloadPdfButton;
    this.ingredientsText = ingredientsText;
    this.nutritionInfoText = nutritionInfoText;
    this.pdfView = pdfView;
    this.phaseText = phaseText;
    this.recipeImage = recipeImage;
    this.recipeImageContainer = recipeImageContainer;
    this.recipeNameText = recipeNameText;
    this.recipeViewLayout = recipeViewLayout;
    this.servingsText = servingsText;
    this.tipsText = tipsText;
    this.trackButton = trackButton;
    this.visualTagsContainer = visualTagsContainer;
    this.visualTagsDisclaimer = visualTagsDisclaimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach; until the caller adds getRoot somewhere, the root has no
   * container LayoutParams.
   */
  @NonNull
  public static ContentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the FrameLayout root that bind casts.
    // Attaching, if requested, happens next and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecipeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow field order. If cookingTimeText and tipsText are both absent, the error
      // names cookingTimeText, and later views are never checked.
      id = R.id.cookingTimeText;
      TextView cookingTimeText = rootView.findViewById(id);
      if (cookingTimeText == null) {
        break missingId;
      }

      id = R.id.directionsText;
      TextView directionsText = rootView.findViewById(id);
      if (directionsText == null) {
        break missingId;
      }

      id = R.id.downloadPdfButton;
      ImageView downloadPdfButton = rootView.findViewById(id);
      if (downloadPdfButton == null) {
        break missingId;
      }

      id = R.id.ingredientsText;
      TextView ingredientsText = rootView.findViewById(id);
      if (ingredientsText == null) {
        break missingId;
      }

      id = R.id.nutritionInfoText;
      TextView nutritionInfoText = rootView.findViewById(id);
      if (nutritionInfoText == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.phaseText;
      TextView phaseText = rootView.findViewById(id);
      if (phaseText == null) {
        break missingId;
      }

      id = R.id.recipeImage;
      ImageView recipeImage = rootView.findViewById(id);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.recipeImageContainer;
      AspectLockedFrameLayout recipeImageContainer = rootView.findViewById(id);
      if (recipeImageContainer == null) {
        break missingId;
      }

      id = R.id.recipeNameText;
      TextView recipeNameText = rootView.findViewById(id);
      if (recipeNameText == null) {
        break missingId;
      }

      id = R.id.recipeViewLayout;
      ScrollView recipeViewLayout = rootView.findViewById(id);
      if (recipeViewLayout == null) {
        break missingId;
      }

      id = R.id.servingsText;
      TextView servingsText = rootView.findViewById(id);
      if (servingsText == null) {
        break missingId;
      }

      id = R.id.tipsText;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.trackButton;
      TextView trackButton = rootView.findViewById(id);
      if (trackButton == null) {
        break missingId;
      }

      id = R.id.visualTagsContainer;
      FlexboxLayout visualTagsContainer = rootView.findViewById(id);
      if (visualTagsContainer == null) {
        break missingId;
      }

      id = R.id.visualTagsDisclaimer;
      TextView visualTagsDisclaimer = rootView.findViewById(id);
      if (visualTagsDisclaimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a FrameLayout, such
      // as the inner recipeViewLayout instead of the root.
      return new ContentRecipeBinding((FrameLayout) rootView, cookingTimeText, directionsText,
          downloadPdfButton, ingredientsText, nutritionInfoText, pdfView, phaseText, recipeImage,
          recipeImageContainer, recipeNameText, recipeViewLayout, servingsText, tipsText,
          trackButton, visualTagsContainer, visualTagsDisclaimer);
    }
    // Turns the failing integer id into its full resource name, for example package:id/pdfView, so
    // the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
