/*
 * Holds the list of parental services and exposes it as a read-only StateFlow that starts empty.
 * Instances come from getOrCreate, and construction starts a callback-based load through
 * fetchServices. A successful load stores the list in the flow and then tells the optional
 * listener; a failure is logged and passed to the listener as its description. callServices is a
 * suspend alternative that returns a Result and leaves the flow unchanged.
 */
package com.syrovik.samapp.core.data.repos

import app.di.LazyValue
import com.syrovik.samapp.core.ResultCallback as ResultListener
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.fromFailure
import com.syrovik.samapp.core.utils.success
import com.syrovik.samapp.core.utils.fromSamToolsResult
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Sam
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.network.entities.ParentalService
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class ParentalServicesRepository(private val sam: Sam, private val samCoroutineWrapper: SamCoroutineWrapper) {

    companion object {
        private val instance by lazy { LazyValue<ParentalServicesRepository>() }

        fun getOrCreate(sam: Sam, samCoroutineWrapper: SamCoroutineWrapper) = instance.getOrCreate {
            ParentalServicesRepository(sam, samCoroutineWrapper)
        }

        private fun onServicesLoaded(
                repository: ParentalServicesRepository,
                listener: ResultListener<List<ParentalService>>?,
                lists: ResponseBodyForLists<ParentalService>,
                error: SamError
        ) {
            // Success means the error equals SamError.none(); any other value goes to the failure
            // branch. Null results become an empty list.
            when (error) {
                SamError.none() -> {
                    // The flow is written before the listener is called, so a listener that reads
                    // parentalServices sees the new list.
                    repository.mutableParentalServices.value = lists.results.orEmpty()
                    listener?.onSuccess(lists.results.orEmpty())
                }
                else -> {
                    Timber.d("onFailure() called with: error = [${error.description}]")
                    listener?.onError(error.description)
                }
            }
        }
    }


     /**
      * A failed load leaves the last stored list in place.
      */
     private val mutableParentalServices: MutableStateFlow<List<ParentalService>> = MutableStateFlow(listOf())

     val parentalServices: StateFlow<List<ParentalService>> = mutableParentalServices.asStateFlow()

     /**
      * Returns a Failure without throwing, and maps null results to an empty list.
      */
     suspend fun callServices(): Result<List<ParentalService>> {
         return when(val result = samCoroutineWrapper.getParentalService().getAllServices().fromSamToolsResult()) {
             is Result.Success -> result.value.results.orEmpty().success()
             is Result.Failure -> result.error.fromFailure()
         }.also {
             if (it is Result.Failure) Timber.d("onFailure() called with: error = [${it.error.description}]")
         }
     }

    fun fetchServices(listener: ResultListener<List<ParentalService>>?) {
        sam.parentalControlService.getAllServices { lists, error ->
            onServicesLoaded(this@ParentalServicesRepository, listener, lists, error)
        }
    }

     interface ResultCallback<T> {
         fun onSuccess(result: T)
         fun onFailure(error: String)
     }

    /**
     * This block sits after the property initializers, so the flow already exists if the callback
     * runs during construction.
     */
    init {
        fetchServices(null)
    }

}
