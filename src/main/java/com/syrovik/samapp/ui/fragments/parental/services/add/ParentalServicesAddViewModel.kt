/*
 * Lets a parent pick parental-control services to add to a user and saves that choice.
 * setupForUser shows loading and fetches the service catalogue; only when that succeeds does it
 * fetch the user's current services. It then shows one item for each catalogue service the user
 * lacks. Each toggle flips an item in place and recomputes the changed flag by comparing the items
 * with the user's fetched services. saveChanges sends the selected services, then refetches all
 * users before finishing; with nothing changed it finishes at once.
 */
package com.syrovik.samapp.ui.fragments.parental.services.add

import androidx.lifecycle.MutableLiveData
import app.safespot.model.NavigationTarget
import com.syrovik.samapp.core.ResultCallback
import com.syrovik.samapp.core.data.repos.ParentalServicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.utils.SingleLiveEvent
import com.syrovik.samapp.viewmodels.BaseUsersViewModel
import com.syrovik.samtools.network.entities.ParentalControlContentService
import com.syrovik.samtools.network.entities.ParentalControlUser
import com.syrovik.samtools.network.entities.ParentalService
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import kotlinx.coroutines.flow.StateFlow

class ParentalServicesAddViewModel(
    usersRepository: UsersRepository2,
    private val servicesRepository: ParentalServicesRepository
) : BaseUsersViewModel(usersRepository) {

    private var showExitDialogField: SingleLiveEvent<Boolean>? = null
    val showExitDialog: SingleLiveEvent<Boolean>
        get() {
            // Created on first read and cached, so every later read returns the same event object.
            return showExitDialogField ?: SingleLiveEvent<Boolean>().also { showExitDialogField = it }
        }
    
    /**
     * Written only by hasChanges, which publishes the result of each comparison here.
     */
    private val changed = SingleLiveEvent<Boolean>()
    
    private val services: StateFlow<List<ParentalService>> = servicesRepository.parentalServices
    private val userContentServices = SingleLiveEvent<List<ParentalControlContentService>>()
    var shownServicesList = SingleLiveEvent<List<AddServiceItem>>()

    val shownServicesObservable: MutableLiveData<List<AddServiceItem>>
        get() = shownServicesList

    val userContentServicesObservable: MutableLiveData<List<ParentalControlContentService>>
        get() = userContentServices

    fun isChangedObservable(): SingleLiveEvent<Boolean> {
        return changed
    }

    // Builds items only for the services the user doesn't have yet
    private fun createServiceItems(list: List<ParentalControlContentService>): List<AddServiceItem> {
        val result = mutableListOf<AddServiceItem>()

        // Matches by name only, e.g. catalogue [A, B, C] and user services [B] give items for A
        // and C.
        for (service in services.value) {
            val serviceExists = list.any { it.serviceName == service.name }

            if (!serviceExists) {
                result.add(AddServiceItem(service))
            }
        }

        return result
    }

    private fun loadUserContentServices(userId: Int) {
        usersRepository.fetchUserServices(userId, object : RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalControlContentService>> {
            override fun onError(error: String) {
                postLoading(false)
                postError(error)
            }

            override fun onSuccess(result: ResponseBodyForLists<ParentalControlContentService>) {
                val userServices = result.results
                // Stored before the items are built because hasChanges compares against this list;
                // a null result is stored as an empty list.
                userContentServices.setValue(userServices.orEmpty())
                shownServicesList.setValue(
                    createServiceItems(userServices.orEmpty())
                )

                postLoading(false)
            }
        })
    }

    private fun hasChanges(): Boolean {
        val newList = shownServicesObservable.getValue()
        val listInServer = userContentServices.getValue()
        // An item counts as changed when its selected flag differs from whether the fetched list
        // holds its name. Items exist only for services the user lacks, so any selected item makes
        // this true. Both lists must already be loaded, or the non-null assertions throw.
        val areListsDifferent = newList!!.any { d ->
            val serverContains = listInServer!!.any { it.serviceName == d.name }
            serverContains != d.selected
        }
        
        changed.setValue(areListsDifferent)
        return areListsDifferent
    }

    fun isPickerLocked(): Boolean {
        return false
    }

    fun saveChanges() {
        val chosenServices = mutableListOf<ParentalService>()
        // Besides deciding whether to save, this call also updates the changed event.
        if (hasChanges()) {
            postLoading(true)
            for (d in shownServicesObservable.value!!) {
                if (d.selected) {
                    chosenServices.add(d.service)
                }
            }
            // Sends only the selected items' services for the user id kept by the base class.
            usersRepository.createServicesByDays(
                userId, 
                chosenServices, 
                object : RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalControlContentService>> {
                    override fun onError(error: String) {
                        postLoading(false)
                        postError(error)
                    }

                    override fun onSuccess(result: ResponseBodyForLists<ParentalControlContentService>) {
                        // After the services are created, the users are fetched again; the screen
                        // finishes only after that second call succeeds.
                        usersRepository.fetchAllUsers(object : RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalControlUser>> {
                            override fun onError(error: String) {
                                postLoading(false)
                                postError(error)
                            }

                            override fun onSuccess(result: ResponseBodyForLists<ParentalControlUser>) {
                                postLoading(false)
                                postNavigation(NavigationTarget.FINISH)
                            }
                        })
                    }
                }
            )
            return
        }
        // When nothing changed, no request is made and the screen closes directly.
        postNavigation(NavigationTarget.FINISH)
    }

    fun toggleServiceSelection(categorySelected: AddServiceItem) {
        val updatedList = shownServicesList.getValue()
        if (updatedList != null) {
            // Finds the first shown item with the same name; the item is then changed in place.
            var targetService = updatedList.firstOrNull { 
                it.name == categorySelected.name 
            }
            
            if (targetService != null) {
                targetService.selected = !targetService.selected
                // Assigning the same list again makes observers receive it after the in-place flag
                // change.
                shownServicesList.value = updatedList
            }
        }
        // Recomputes the changed flag after each toggle.
        hasChanges()
    }

    fun setupForUser(userId: Int, createUserFlow: Boolean) {
        super.selectUser(userId)
        setUserId(userId)
        // Loading stays on until the user's services arrive or one of the two fetches fails.
        postLoading(true)
        loadAvailableServices(userId)
    }

    private fun loadAvailableServices(userId: Int) {
        servicesRepository.fetchServices(object : ResultCallback<List<ParentalService>> {
            override fun onSuccess(result: List<ParentalService>) {
                // The user's services are requested only after the catalogue fetch succeeds,
                // because building the items reads the repository's service list.
                loadUserContentServices(userId)
            }

            override fun onError(error: String) {
                postLoading(false)
                postError(error)
            }
        })
    }
}
