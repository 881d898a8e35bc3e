/*
 * Backs the food search screen. It decides whether the current language can use the name-based
 * detail lookup and sends each autocomplete pick to one of two LiveData outputs. It also logs the
 * shared selection from SearchFoodDataSource to the server. A successful log first clears that
 * selection and then posts true to logFoodsSuccess. Errors are only printed.
 */
package com.cyvarel.ngbt.android.app.diary.search

import androidx.lifecycle.MutableLiveData
import com.cyvarel.ngbt.android.app.base.LceViewModel
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LanguageProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils
import java.util.Calendar
import javax.inject.Inject

class SearchFoodParentViewModel @Inject constructor(
    private val languageProvider: LanguageProvider,
    private val preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val searchFoodMapper: LoggedFoodRequestMapper,
    private val searchFoodDataSource: SearchFoodDataSource
) : LceViewModel<SearchFoodParentMutableLiveDataStore>() {
    var isMultipleFoodSelectionEnabled: Boolean = false

    val logFoodsSuccess = MutableLiveData<Boolean>()
    val foodDetailsByName = MutableLiveData<String>()
    private val autocompleteFoodName = MutableLiveData<String>()
    /**
     * This is computed on first access and then kept for the life of the view model, so a later
     * change of language or country is not seen. English counts only when the saved country key
     * equals UnitedKingdom. A null anywhere in that chain yields false.
     */
    private val currentLanguageAvailableForNewRequest: Boolean by lazy {
        when (languageProvider.provide()) {
            Language.English -> preferenceProvider.patientSettings.settings?.country?.key?.equals(
                "UnitedKingdom"
            ) == true
            Language.German, Language.French, Language.Spanish -> true
            else -> false
        }
    }

    override val _liveDataStore: SearchFoodParentMutableLiveDataStore = SearchFoodParentMutableLiveDataStore()

    /**
     * Returns the autocomplete LiveData for observing. It only receives a name when the language
     * check fails.
     */
    fun setAutocompleteFoodName(): MutableLiveData<String> = autocompleteFoodName

    fun isCurrentLanguageAvailableForNewRequest(): Boolean =
        currentLanguageAvailableForNewRequest

    /**
     * For any one click, exactly one of the two LiveData outputs gets the name.
     */
    fun onAutocompleteItemClicked(foodName: String) {
        if (isCurrentLanguageAvailableForNewRequest()) {
            foodDetailsByName.value = foodName
        } else {
            autocompleteFoodName.value = foodName
        }
    }

    fun logFoods(
        mealType: MealType,
        currentDate: Calendar
    ) {
        // The selection is read when the request is built. It is cleared only on success, so a
        // failed call leaves it unchanged.
        requestExecutor.execute(
            apiService.logFoods(searchFoodMapper.toParentLoggedFoodsEntity(
                searchFoodDataSource.selectedFoodEntries,
                mealType,
                currentDate
            )),
            object : ResponseCallback<Unit> {
                override fun onSuccess(response: Unit) {
                    searchFoodDataSource.clearSelectedFoodEntries()
                    logFoodsSuccess.value = true
                }

                override fun onError(throwable: Throwable) {
                    LogUtils.printStackTrace(throwable)
                }
            }
        )
    }

    fun provideLanguage(): Language = languageProvider.provide()
}
