/*
 * Handles saving for the edit-custom-food screen. The shared upload and save flow comes from the
 * base presenter, and this class supplies only the edit endpoint. editCustomFood passes the entry
 * and the optional photo to saveCustomFood. Its lambda receives the file part and the entry JSON
 * built by the base class and calls editCustomFoodEntry. All injected dependencies go straight
 * through to the base constructor.
 */
package com.cyvarel.ngbt.android.app.diary.custom.edit

import android.app.Application
import android.net.Uri

import com.cyvarel.ngbt.android.app.diary.custom.base.BaseCustomFoodPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.photo.OpenPhotoService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper

import javax.inject.Inject

class EditCustomFoodPresenter @Inject constructor(
        application: Application,
        navigator: Navigator,
        preferenceProvider: PreferenceProvider,
        jsonMapper: JsonMapper,
        openPhotoService: OpenPhotoService,
        requestExecutor: RequestExecutor,
        apiService: ApiService
) : BaseCustomFoodPresenter<EditCustomFoodView>(application, navigator, preferenceProvider, jsonMapper, openPhotoService, requestExecutor, apiService) {

    /**
     * The fragment calls this with the original ids already copied into editedFoodEntry, and
     * customFoodPhotoUri is null when no new photo was picked.
     */
    fun editCustomFood(editedFoodEntry: FoodEntry, customFoodPhotoUri: Uri?) {
        saveCustomFood(editedFoodEntry, customFoodPhotoUri) { filePart, foodEntryJson ->
            apiService.editCustomFoodEntry(filePart, foodEntryJson)
        }
    }
}
