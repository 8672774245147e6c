package com.syrovik.samapp.core.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syrovik.samapp.core.ResultCallback
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.fromSamToolsResult
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Sam
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.DeviceListResponse
import com.syrovik.samtools.network.entities.DeviceMac
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.ParentalControlContentService
import com.syrovik.samtools.network.entities.ParentalControlUser
import com.syrovik.samtools.network.entities.ParentalService
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.entities.requests.ServicesByDaysListRequest
import com.syrovik.samtools.network.entities.requests.CategoryByDaysListRequest
import com.syrovik.samtools.network.entities.requests.CategoryByDaysListWithOffTimeRequest
import com.syrovik.samtools.network.retrofit.RetrofitCallback.ResponseListener
import com.syrovik.samtools.services.ParentalControlService

/**
 * The family's parental-control profiles as last loaded from the cloud, the lookups the screens make
 * on them, and the calls that change a profile, its devices and its rules. Each change that alters a
 * profile reloads the list, so the observers of [usersList] see what the cloud now holds.
 */
class UsersRepository2 private constructor() {

    private val service: ParentalControlService get() = Sam.getInstance().parentalControlService

    private val users = MutableLiveData<List<ParentalControlUser>>(emptyList())

    val usersList: LiveData<List<ParentalControlUser>>
        @JvmName("usersList") get() = users

    fun getUsersList(): LiveData<List<ParentalControlUser>> = users

    /** The profile that one of whose devices has this MAC, if any. */
    fun getUserByDeviceMac(mac: String): ParentalControlUser? = users.value.orEmpty().firstOrNull { it.isUserDeviceExist(mac) }

    fun getUser(userId: Int): ParentalControlUser? = users.value.orEmpty().firstOrNull { it.userId == userId }

    fun refreshUsers() = fetchAllUsers(null)

    fun fetchAllUsers(listener: ResponseListener<ResponseBodyForLists<ParentalControlUser>>?) =
        service.getAllUsers(answer(listener) { users.value = it.results.orEmpty() })

    fun createUser(user: ParentalControlUser, listener: ResponseListener<ParentalControlUser>) =
        service.createUser(user, answer(listener) { refreshUsers() })

    fun updateUser(user: ParentalControlUser, listener: ResponseListener<ParentalControlUser>) =
        service.updateUser(user.userId, user, answer(listener) { refreshUsers() })

    fun deleteUser(userId: Int, listener: ResponseListener<Boolean>) =
        service.deleteUser(userId, answer(listener) { refreshUsers() })

    /** Pauses (blocks) or resumes one device of a profile. */
    fun setUserDeviceBlock(userId: Int, mac: String, block: Boolean, callback: ResultCallback<DeviceMac>) =
        service.updateDevice(userId, mac, DeviceMac(mac, block), answer(object : ResponseListener<DeviceMac> {
            override fun onSuccess(response: DeviceMac) = callback.onSuccess(response)
            override fun onError(error: String?) = callback.onError(error.orEmpty())
        }) { getUser(userId)?.updateDeviceStatus(mac, block); refreshUsers() })

    /** The profile's devices become exactly these MACs. */
    fun replaceUserDevices(userId: Int, macs: List<String>, listener: ResponseListener<ResponseBodyForLists<DeviceMac>>) =
        service.replaceDevices(userId, DeviceListResponse().apply { setDeviceList(macs.map { DeviceMac(it) }) },
            answer(listener) { refreshUsers() })

    suspend fun updateUserDeviceMacs(userId: Int, macs: List<String>): Result<ResponseBodyForLists<DeviceMac>> =
        SamCoroutineWrapper.getParentalService().replaceDevices(userId, DeviceListResponse().apply { setDeviceList(macs.map { DeviceMac(it) }) })
            .fromSamToolsResult()

    suspend fun getUserContentServices(userId: Int): Result<List<ParentalControlContentService>> =
        when (val result = SamCoroutineWrapper.getParentalService().getUserServices(userId).fromSamToolsResult()) {
            is Result.Success -> Result.Success(result.value.results.orEmpty())
            is Result.Failure -> Result.Failure(result.error)
        }

    fun fetchUserServices(userId: Int, listener: ResponseListener<ResponseBodyForLists<ParentalControlContentService>>) =
        service.getUserServices(userId, answer(listener) {})

    /** Blocks (or, when the services say so, allows) these services on every day of the week. */
    fun createServicesByDays(userId: Int, services: List<ParentalService>, listener: ResponseListener<ResponseBodyForLists<ParentalControlContentService>>) =
        service.createContentServicesByDays(userId, ServicesByDaysListRequest(services.map { it.name }, (0..6).toList(), services.all { it.shouldBlock() }),
            answer(listener) {})

    fun fetchUserCategories(userId: Int, listener: ResponseListener<ResponseBodyForLists<ParentalControlContentCategory>>) =
        service.getUserCategories(userId, answer(listener) {})

    fun createContentCategoryByDays(userId: Int, request: CategoryByDaysListRequest, listener: ResponseListener<ResponseBodyForLists<ParentalControlContentCategory>>) =
        service.createContentCategoryByDays(userId, request, answer(listener) {})

    fun createContentCategoryByDays2(userId: Int, request: CategoryByDaysListWithOffTimeRequest, listener: ResponseListener<ResponseBodyForLists<ParentalControlContentCategory>>) =
        service.createContentCategoryByDays(userId, request, answer(listener) {})

    /** The SDK's listener for a screen's listener: the value on success, after [onValue]; else the error's text. */
    private fun <T> answer(listener: ResponseListener<T>?, onValue: (T) -> Unit) = SamListener<T> { value, error ->
        if (error == null || error == SamError.none()) {
            onValue(value)
            listener?.onSuccess(value)
        } else listener?.onError(error.description)
    }

    /** The first device of the child (parental user) with this id, if the child has one. */
    fun findDeviceByChildId(childId: String): DeviceMac? =
        usersList.value?.firstOrNull { it.userId.toString() == childId }?.devices?.firstOrNull()

    companion object {
        private val shared by lazy { UsersRepository2() }

        @JvmStatic
        fun getInstance(): UsersRepository2 = shared
    }
}
