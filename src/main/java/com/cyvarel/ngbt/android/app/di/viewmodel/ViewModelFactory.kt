/*
 * Creates ViewModels from a Dagger multibound map of class to Provider, for use with
 * ViewModelProvider.
 */
package com.cyvarel.ngbt.android.app.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards  Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Takes the first key that is modelClass or a subclass of it; when several keys match, the
        // map's iteration order decides.
        val entry = creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }
        val creator = entry?.value ?:  throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
