/*
 * Builds the fixed, ordered list of Modulife onboarding pages entirely from resource IDs. Each
 * page pairs a page type with a title, a title color, image items and feature rows, and every
 * feature row uses a check-mark icon in the same color family as its text. Only the nutrition page
 * depends on state: its image is chosen from the country key in the injected patient settings, and
 * that key is read again each time the list is built. Nothing is cached, so every call returns new
 * model objects.
 */
package com.cyvarel.ngbt.android.app.onboarding.model.factory

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingFeature
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageType
import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference
import javax.inject.Inject

/**
 * The settings preference is the only dependency and is read solely to choose the nutrition image.
 * Either settings or country may be null, and the safe-call chain turns that into the default
 * image.
 */
class ModulifeOnboardingPageModelFactory @Inject constructor(
    private val patientSettingsPreference: PatientSettingsPreference) {

    /**
     * The list is rebuilt on every call rather than once, so a country change in settings shows up
     * the next time pages are requested. The result always has seven pages in this order: preview,
     * trackers, plan meals, nutrition, direct support, improve wellbeing and last.
     */
    fun getPageModels(): List<OnboardingPageModel.Modulife> {
        // The first and last pages pass only a type and keep the 0 and empty defaults. The
        // trackers page has features but no imageFeatures. Each of the three single-feature pages
        // has one image item with two color resources. Direct support also sets a background and
        // lists two features instead of three. The three-features page has three image items whose
        // order matches its three feature rows by color: orange, pink, blue. Its third image item
        // names colorRes, so it goes through the secondary constructor and ends up with a
        // one-element colors array, unlike the two-color items beside it.
        return listOf(
            OnboardingPageModel.Modulife(type = OnboardingPageType.MODULIFE_PREVIEW),
            // Trackers
            OnboardingPageModel.Modulife(
                type = OnboardingPageType.MODULIFE_TRACKERS,
                titleTextRes = R.string.onboarding_trackers_title,
                titleColorRes = R.color.onboarding_pink_dark,
                features = listOf(
                    OnboardingFeature(
                        textRes = R.string.onboarding_trackers_feature_1,
                        colorRes = R.color.onboarding_pink_dark,
                        imageRes = R.drawable.ic_onboarding_feature_check_mark_pink_dark),
                    OnboardingFeature(
                        textRes = R.string.onboarding_trackers_feature_2,
                        colorRes = R.color.onboarding_pink_dark,
                        imageRes = R.drawable.ic_onboarding_feature_check_mark_pink_dark),
                    OnboardingFeature(
                        textRes = R.string.onboarding_trackers_feature_3,
                        colorRes = R.color.onboarding_pink_dark,
                        imageRes = R.drawable.ic_onboarding_feature_check_mark_pink_dark))
            ),
            // Plan meals
            OnboardingPageModel.Modulife(
                type = OnboardingPageType.MODULIFE_SINGLE_FEATURE,
                titleTextRes = R.string.onboarding_plan_meals_title,
                titleColorRes = R.color.onboarding_blue,
                imageFeatures = listOf(
                    OnboardingFeature(imageRes = R.drawable.img_onboarding_meal,
                        colorsRes = intArrayOf(
                            R.color.onboarding_blue,
                            R.color.onboarding_blue_dark))),
                features = listOf(
                    OnboardingFeature(
                        textRes = R.string.onboarding_plan_meals_feature_1,
                        colorRes = R.color.onboarding_blue,
                        imageRes = R.drawable.ic_onboarding_feature_check_mark_blue),
                    OnboardingFeature(
                        textRes = R.string.onboarding_plan_meals_feature_2,
                        colorRes = R.color.onboarding_blue,
                        imageRes = R.drawable.ic_onboarding_feature_check_mark_blue),
                    OnboardingFeature(
                        textRes = R.string.onboarding_plan_meals_feature_3,
                        colorRes = R.color.onboarding_blue,
                        imageRes = R.drawable.ic_onboarding_feature_check_mark_blue))
            ),
            // Nutritional Information
            OnboardingPageModel.Modulife(
                type = OnboardingPageType.MODULIFE_SINGLE_FEATURE,
                titleTextRes = R.string.onboarding_nutrition_title,
                titleColorRes = R.color.onboarding_orange,
                imageFeatures = listOf(
                    OnboardingFeature(
                        imageRes = when (patientSettingsPreference.settings?.country?.key) {
                            "UnitedStates" -> {
                                // Keys are compared as exact strings, so "UnitedStates" picks the
                                // US image and no other spelling or casing does.
                                R.drawable.img_onboarding_modulen_us
                            }
                            "Brazil" -> {
                                // A key such as "brazil" or "Brasil" does not match here and falls
                                // through to the default image.
                                R.drawable.img_onboarding_modulen_pt_br
                            }
                            else -> {
                                // Used for every other key, and also when settings, country or its
                                // key is null, because the safe-call chain then yields null and
                                // null matches neither string branch.
                                R.drawable.img_onboarding_modulen
                            }
                        },
                        colorsRes = intArrayOf(
                            R.color.onboarding_orange_light,
                            R.color.onboarding_orange))),
                features = listOf(
                    OnboardingFeature(
                        textRes = R.string.onboarding_nutrition_feature_1,
                        colorRes = R.color.onboarding_orange,
                        imageRes = R.drawable.ic_onboarding_feature_check_mark_orange),
                    OnboardingFeature(
                        textRes = R.string.onboarding_nutrition_feature_2,
                        colorRes = R.color.onboarding_orange,
                        imageRes = R.drawable.ic_onboarding_feature_check_mark_orange),
                    OnboardingFeature(
                        textRes = R.string.onboarding_nutrition_feature_3,
                        colorRes = R.color.onboarding_orange,
                        imageRes = R.drawable.ic_onboarding_feature_check_mark_orange))
            ),
            // Direct Support
            OnboardingPageModel.Modulife(
                type = OnboardingPageType.MODULIFE_SINGLE_FEATURE,
                titleTextRes = R.string.onboarding_direct_support_title,
                titleColorRes = R.color.onboarding_green_dark,
                imageFeatures = listOf(
                    OnboardingFeature(
                        imageRes = R.drawable.img_onboarding_chat,
                        colorsRes = intArrayOf(
                            R.color.onboarding_green_light,
                            R.color.onboarding_green_dark),
                        backgroundRes = R.color.onboarding_green)),
                features = listOf(
                    OnboardingFeature(
                        textRes = R.string.onboarding_direct_support_feature_1,
                        colorRes = R.color.onboarding_green_dark,
                        imageRes = R.drawable.ic_onboarding_feature_check_mark_green),
                    OnboardingFeature(
                        textRes = R.string.onboarding_direct_support_feature_2,
                        colorRes = R.color.onboarding_green_dark,
                        imageRes = R.drawable.ic_onboarding_feature_check_mark_green))
            ),
            // Improve your wellbeing
            OnboardingPageModel.Modulife(
                type = OnboardingPageType.MODULIFE_THREE_FEATURES,
                titleTextRes = R.string.onboarding_improve_well_being_title,
                titleColorRes = R.color.primary_pink,
                imageFeatures = listOf(
                    OnboardingFeature(
                        imageRes = R.drawable.img_onboarding_running,
                        colorsRes = intArrayOf(
                            R.color.onboarding_orange_light,
                            R.color.onboarding_orange)),
                    OnboardingFeature(
                        imageRes = R.drawable.img_onboarding_stones,
                        colorsRes = intArrayOf(
                            R.color.onboarding_pink_light,
                            R.color.onboarding_pink_dark),
                        backgroundRes = R.color.onboarding_pink),
                    OnboardingFeature(
                        imageRes = R.drawable.img_onboarding_live_events,
                        colorRes = R.color.onboarding_blue_dark,
                        backgroundRes = R.color.onboarding_blue)),
                features = listOf(
                    OnboardingFeature(
                        textRes = R.string.onboarding_improve_well_being_feature_1,
                        colorRes = R.color.onboarding_orange,
                        imageRes = R.drawable.ic_onboarding_feature_check_mark_orange),
                    OnboardingFeature(
                        textRes = R.string.onboarding_improve_well_being_feature_2,
                        colorRes = R.color.onboarding_pink_dark,
                        imageRes = R.drawable.ic_onboarding_feature_check_mark_pink_dark),
                    OnboardingFeature(
                        textRes = R.string.onboarding_improve_well_being_feature_3,
                        colorRes = R.color.onboarding_blue,
                        imageRes = R.drawable.ic_onboarding_feature_check_mark_blue))
            ),
            // Last page
            OnboardingPageModel.Modulife(type = OnboardingPageType.MODULIFE_LAST))
    }
}
