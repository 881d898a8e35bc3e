/*
 * Holds providers for the nutrition, recipes and fitness tile content providers, fixed once
 * through the constructor or create(), and turns them into MediaLibraryDefaultPreviewUtil objects
 * on demand. newInstance is the one place that calls the constructor, so get() and any caller that
 * already holds the three dependencies build the object the same way.
 */
package com.cyvarel.ngbt.android.app.utils;

import com.cyvarel.ngbt.android.app.tiles.content.provider.category.FitnessTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.NutritionTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.category.RecipesTileContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MediaLibraryDefaultPreviewUtil: each get() resolves the providers in
 * constructor order and builds a new instance; any scoping is added by the component.
 */
public final class MediaLibraryDefaultPreviewUtil_Factory implements Factory<MediaLibraryDefaultPreviewUtil> {
  private final Provider<NutritionTileContentProvider> nutritionTileContentProvider;

  private final Provider<RecipesTileContentProvider> recipesTileContentProvider;

  private final Provider<FitnessTileContentProvider> fitnessTileContentProvider;

  /**
   * Argument order here, in create() and in newInstance follows the MediaLibraryDefaultPreviewUtil
   * constructor; the three types differ, so a swapped argument fails to compile.
   */
  public MediaLibraryDefaultPreviewUtil_Factory(Provider<NutritionTileContentProvider> nutritionTileContentProvider,
      Provider<RecipesTileContentProvider> recipesTileContentProvider,
      Provider<FitnessTileContentProvider> fitnessTileContentProvider) {
    this.nutritionTileContentProvider = nutritionTileContentProvider;
    this.recipesTileContentProvider = recipesTileContentProvider;
    this.fitnessTileContentProvider = fitnessTileContentProvider;
  }

  @Override
  public MediaLibraryDefaultPreviewUtil get() {
    // Nothing is cached here: newInstance runs the constructor each time, so two get() calls
    // return two distinct objects even if the providers return shared ones.
    return newInstance(nutritionTileContentProvider.get(), recipesTileContentProvider.get(), fitnessTileContentProvider.get());
  }

  public static MediaLibraryDefaultPreviewUtil_Factory create(Provider<NutritionTileContentProvider> nutritionTileContentProvider,
      Provider<RecipesTileContentProvider> recipesTileContentProvider,
      Provider<FitnessTileContentProvider> fitnessTileContentProvider) {
    return new MediaLibraryDefaultPreviewUtil_Factory(nutritionTileContentProvider, recipesTileContentProvider, fitnessTileContentProvider);
  }

  public static MediaLibraryDefaultPreviewUtil newInstance(NutritionTileContentProvider nutritionTileContentProvider,
      RecipesTileContentProvider recipesTileContentProvider,
      FitnessTileContentProvider fitnessTileContentProvider) {
    return new MediaLibraryDefaultPreviewUtil(nutritionTileContentProvider, recipesTileContentProvider, fitnessTileContentProvider);
  }
}
