package com.syrovik.samapp.core.data.repos

import com.syrovik.samtools.network.entities.ParentalControlUser

/**
 * The family's parental-control profiles as last loaded, and the lookups the screens make on them.
 */
class UsersRepository2 private constructor() {

    var usersList: List<ParentalControlUser> = emptyList()

    /** The profile that one of whose devices has this MAC, if any. */
    fun getUserByDeviceMac(mac: String): ParentalControlUser? = usersList.firstOrNull { it.isUserDeviceExist(mac) }

    companion object {
        private val shared by lazy { UsersRepository2() }

        @JvmStatic
        fun getInstance(): UsersRepository2 = shared
    }
}
