/*
 * Loads the content categories from the SDK's parental-control service in the phone's current
 * language, then publishes them to LiveData and hands them to the caller. One lazily created
 * instance is shared.
 */
package com.syrovik.samapp.core.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syrovik.samapp.core.ResultCallback
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Sam
import com.syrovik.samtools.network.entities.Category
import java.util.Locale

/**
 * The cloud's content categories with their names in the phone's language, as last loaded.
 */
class LocaleRepository private constructor() {

    private val categories = MutableLiveData<List<Category>>()

    fun getCategories(): LiveData<List<Category>> = categories

    fun fetchCategories(callback: ResultCallback<List<Category>>) {
        // The language is read on each call, so a change of locale applies to the next fetch.
        Sam.getInstance().parentalControlService.getAllPreSetsWithCategories(Locale.getDefault().language) { result, error ->
            if (error == null || error == SamError.none()) {
                // An error of null or SamError.none() counts as success. LiveData's value setter
                // needs the main thread. On failure the stored list is kept, and a null
                // description becomes empty text.
                categories.value = result.category
                callback.onSuccess(result.category)
            } else callback.onError(error.description.orEmpty())
        }
    }

    companion object {
        private val shared by lazy { LocaleRepository() }

        @JvmStatic
        fun getInstance(): LocaleRepository = shared
    }
}
