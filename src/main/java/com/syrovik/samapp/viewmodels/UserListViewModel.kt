/*
 * Exposes the repository's users list as LiveData for a user list screen; refresh asks the
 * repository to reload that list.
 */
package com.syrovik.samapp.viewmodels

import androidx.lifecycle.LiveData
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samtools.network.entities.ParentalControlUser

class UserListViewModel(usersRepository: UsersRepository2) :
    BaseUsersViewModel(usersRepository) {

    val userListObservable: LiveData<List<ParentalControlUser>> = usersRepository.usersList

    fun refresh() {
        usersRepository.refreshUsers()
    }
}
