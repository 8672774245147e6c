package com.syrovik.samapp.core.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.fromSamToolsResult
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.network.entities.Category

/**
 * The content categories with their names in the selected language, as the cloud's presets give them.
 */
class LocaleRepository(private val selectedLocaleTag: String?, private val samCoroutineWrapper: SamCoroutineWrapper) {

    private val categories = MutableLiveData<List<Category>>()

    fun getCategories(): LiveData<List<Category>> = categories

    /** Loads the categories; a failed load keeps the last ones and is returned. */
    suspend fun loadCategories(): Result<List<Category>> =
        when (val result = samCoroutineWrapper.getParentalService().getAllPreSetsWithCategories2(selectedLocaleTag ?: "en").fromSamToolsResult()) {
            is Result.Success -> Result.Success(result.value.category).also { categories.value = it.value }
            is Result.Failure -> Result.Failure(result.error)
        }
}
