/*
 * Drives a parental-control screen that lists the content-service categories set up for the
 * selected user. Selecting a user clears the list and fetches the service catalog, then the user's
 * content services. Those results are grouped into ServiceCategory objects, posted to
 * shownServicesList, and used to pick the add-service prompt state. Deleting a category calls the
 * backend and then reloads the list, while toggling one flips the matching entry in place. Loading
 * and error state go through the base class's postLoading and postError, and every callback path
 * clears loading.
 */
package com.syrovik.samapp.ui.fragments.parental.services

import analytics.Analytics
import androidx.lifecycle.MutableLiveData
import app.safespot.model.NavigationTarget
import com.syrovik.samapp.core.ResultCallback
import com.syrovik.samapp.core.data.repos.ParentalServicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.utils.SingleLiveEvent
import com.syrovik.samapp.viewmodels.BaseUsersViewModel
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Sam
import com.syrovik.samtools.network.entities.ParentalControlContentService
import com.syrovik.samtools.network.entities.ParentalControlUser
import com.syrovik.samtools.network.entities.ParentalService
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import kotlinx.coroutines.flow.StateFlow

class ParentalServicesViewModel(
    usersRepository: UsersRepository2,
    private val servicesRepository: ParentalServicesRepository
) : BaseUsersViewModel(usersRepository) {

    /**
     * Created on the first read of showExitDialogObservable rather than at construction.
     */
    private var showExitDialog: SingleLiveEvent<Boolean>? = null
    var showAddService = SingleLiveEvent<AddServiceState>()
    var shownServicesList = MutableLiveData<List<ServiceCategory>>()

    /**
     * Catalog of services from the repository; buildCategories, updateAddServiceState and
     * toggleCategoryBlock read its current value at call time.
     */
    private val services: StateFlow<List<ParentalService>> = servicesRepository.parentalServices
    private val userContentServices = SingleLiveEvent<List<ParentalControlContentService>>()

    enum class AddServiceState {
        HEADER, BUTTON, NONE
    }

    /**
     * Builds one category per distinct serviceName that also appears in the catalog, in first-seen
     * order, and drops names missing from the catalog. Each category receives the full list and
     * filters out its own entries. Example: entries A, A, B, C with catalog {A, B} give categories
     * A and B.
     */
    private fun buildCategories(list: List<ParentalControlContentService>): List<ServiceCategory> {
        val categories = mutableListOf<ServiceCategory>()
        for (cs in list) {
            val alreadyAdded = categories.any { sc -> sc.name == cs.serviceName }
            if (alreadyAdded) continue
            val matchingService = services.value.find { ps ->
                ps.name == cs.serviceName
            }
            if (matchingService != null) {
                categories.add(ServiceCategory(matchingService, list))
            }
        }
        return categories
    }

    /**
     * On success, stores the user's content services, rebuilds the shown categories and recomputes
     * the add-service state before clearing loading. A null results field is treated as an empty
     * list.
     */
    private fun loadUserContentServices(userId: Int) {
        usersRepository.fetchUserServices(userId, object : RetrofitCallback.ResponseListener<com.syrovik.samtools.network.entities.ResponseBodyForLists<ParentalControlContentService>> {
            override fun onSuccess(result: com.syrovik.samtools.network.entities.ResponseBodyForLists<ParentalControlContentService>) {
                userContentServices.value = result.results.orEmpty()
                getShownServicesListLazy().value = buildCategories(result.results.orEmpty())
                updateAddServiceState(result.results.orEmpty())
                postLoading(false)
            }

            override fun onError(error: String) {
                postLoading(false)
                postError(error)
            }
        })
    }

    /**
     * No user services gives BUTTON, even when the catalog is empty. Otherwise an empty catalog
     * gives NONE, and so does a catalog whose every name is present among the user's services;
     * anything else gives HEADER. Example: catalog X and Y with the user having only X gives
     * HEADER.
     */
    private fun updateAddServiceState(list: List<ParentalControlContentService>) {
        val services = servicesRepository.parentalServices.value
        if (list.isEmpty()) {
            showAddService.value = AddServiceState.BUTTON
        } else if (services.isEmpty()) {
            showAddService.value = AddServiceState.NONE
        } else {
            val allAdded = services.all { service ->
                hasContentServiceNamed(list, service.name)
            }
            if (allAdded) {
                showAddService.value = AddServiceState.NONE
            } else {
                showAddService.value = AddServiceState.HEADER
            }
        }
    }

    private fun hasContentServiceNamed(
        userServices: List<ParentalControlContentService>,
        name: String
    ): Boolean {
        return userServices.any { cs -> cs.serviceName == name }
    }

    /**
     * Runs the two fetches in sequence: the user's content services are requested only after the
     * catalog call succeeds. A failure in either step clears loading and posts the error.
     */
    fun refreshServicesForUser(userId: Int) {
        postLoading(true)
        servicesRepository.fetchServices(object : ResultCallback<List<ParentalService>> {
            override fun onSuccess(result: List<ParentalService>) {
                loadUserContentServices(userId)
            }

            override fun onError(error: String) {
                postLoading(false)
                postError(error)
            }
        })
    }

    fun getAddServiceState(): SingleLiveEvent<AddServiceState> = showAddService

    val showExitDialogObservable: SingleLiveEvent<Boolean>
        get() {
            if (showExitDialog == null) showExitDialog = SingleLiveEvent()
            return showExitDialog!!
        }

    fun getShownServicesListLazy(): MutableLiveData<List<ServiceCategory>> {
        if (shownServicesList == null) shownServicesList = MutableLiveData()
        return shownServicesList
    }

    fun isExitAllowed(): Boolean {
        return false
    }

    /**
     * Removes the content services under the category's name for the base class's current userId.
     * On SamError.none() the list is reloaded from the server rather than edited locally.
     */
    fun deleteCategory(categorySelected: ServiceCategory) {
        postLoading(true)
        Sam.getInstance().parentalControlService.deleteContentServicesByName(
            userId, categorySelected.name
        ) { _, samError ->
            if (samError.equals(SamError.none())) {
                loadUserContentServices(userId)
            } else {
                postLoading(false)
                postError("")
            }
        }
    }

    fun toggleCategoryBlock(categorySelected: ServiceCategory) {
        postLoading(true)

        // Takes at most one catalog entry, the first whose name matches, and sets its block flag
        // to the category's current allowed state. An allowed category is therefore sent as
        // blocked, and a blocked one as unblocked. This changes the object held in the services
        // list itself.
        val serviceToUpdate = mutableListOf<ParentalService>()
        for (ps in services.value) {
            if (ps.name == categorySelected.name) {
                ps.setShouldBlock(categorySelected.isAllowed)
                serviceToUpdate.add(ps)
                break
            }
        }

        usersRepository.createServicesByDays(userId, serviceToUpdate,
            object : RetrofitCallback.ResponseListener<com.syrovik.samtools.network.entities.ResponseBodyForLists<ParentalControlContentService>> {
                override fun onSuccess(result: com.syrovik.samtools.network.entities.ResponseBodyForLists<ParentalControlContentService>) {
                    // The users are refetched after the update succeeds, and only then is the
                    // local category flipped. The shown list is read with !!, so it must already
                    // be set, as onUserSelected does.
                    usersRepository.fetchAllUsers(object : RetrofitCallback.ResponseListener<com.syrovik.samtools.network.entities.ResponseBodyForLists<ParentalControlUser>> {
                        override fun onSuccess(result: com.syrovik.samtools.network.entities.ResponseBodyForLists<ParentalControlUser>) {
                            postLoading(false)
                            val categories = getShownServicesListLazy().value!!
                            for (category in categories) {
                                if (category.name == categorySelected.name) {
                                    // Flips the existing category object and reposts the same list
                                    // instance, so observers see the change without another server
                                    // load.
                                    category.isAllowed = !category.isAllowed
                                    break
                                }
                            }
                            getShownServicesListLazy().value = categories
                        }

                        override fun onError(error: String) {
                            postLoading(false)
                            postError(error)
                        }
                    })
                }

                override fun onError(error: String) {
                    postLoading(false)
                    postError(error)
                }
            }
        )
    }

    fun openAddServiceScreen() {
        Analytics.logEvent(Analytics.AnalyticsEvent.addServiceClicked())
        postNavigation(NavigationTarget.ADD_SERVICE)
    }

    /**
     * Clears the shown list first so the previous user's categories are not displayed while the
     * new user's data loads.
     */
    override fun onUserSelected(userId: Int, createUserFlow: Boolean) {
        selectUser(userId)
        getShownServicesListLazy().value = emptyList()
        postLoading(true)
        refreshServicesForUser(userId)
    }
}
