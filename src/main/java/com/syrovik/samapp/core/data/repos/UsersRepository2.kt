package com.syrovik.samapp.core.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syrovik.samapp.core.ResultCallback
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Sam
import com.syrovik.samtools.network.entities.DeviceMac
import com.syrovik.samtools.network.entities.ParentalControlUser

/**
 * The family's parental-control profiles as last loaded, and the lookups the screens make on them.
 */
class UsersRepository2 private constructor() {

    private val usersList = MutableLiveData<List<ParentalControlUser>>(emptyList())

    fun getUsersList(): LiveData<List<ParentalControlUser>> = usersList

    /** The profile that one of whose devices has this MAC, if any. */
    fun getUserByDeviceMac(mac: String): ParentalControlUser? = usersList.value?.firstOrNull { it.isUserDeviceExist(mac) }

    /** Loads the profiles from the cloud; a failed load keeps the last list. */
    fun refreshUsers() {
        Sam.getInstance().parentalControlService.getAllUsers { users, _ ->
            users?.results?.let { usersList.postValue(it) }
        }
    }

    /** Pauses (block) or resumes a user's device in the cloud, then in the loaded profile. */
    fun setUserDeviceBlock(userId: Int, mac: String, block: Boolean, callback: ResultCallback<DeviceMac>) {
        Sam.getInstance().parentalControlService.updateDevice(userId, mac, DeviceMac(mac, block)) { device, error ->
            if (device != null && error == SamError.none()) {
                usersList.value?.firstOrNull { it.userId == userId }?.updateDeviceStatus(mac, block)
                usersList.value = usersList.value
                callback.onSuccess(device)
            } else {
                callback.onError(error?.description ?: "")
            }
        }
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
