package com.syrovik.samapp.viewmodels

import com.syrovik.samapp.RxEventBus.Events.OnUserDeleted
import com.syrovik.samapp.RxEventBus.Events.OnUserEdited
import com.syrovik.samapp.SamManager
import com.syrovik.samapp.core.ResultCallback
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samtools.Objects.ChildProfile
import com.syrovik.samtools.network.entities.DeviceMac
import com.syrovik.samtools.network.entities.ParentalControlUser
import com.syrovik.samtools.network.retrofit.RetrofitCallback.ResponseListener

/**
 * Base of the view models of one family member's screens: the selected user and the calls that
 * change a profile (create, edit, delete, pause), with loading and errors shown through BaseViewModel.
 */
open class BaseUsersViewModel(protected val usersRepository: UsersRepository2) : BaseViewModel() {

    private var selectedUserId = -1

    /** True while the user is being made in the create-user flow. */
    var isCreateUserFlow = false
        private set

    val userId: Int get() = selectedUserId

    fun setUserId(userId: Int) {
        selectedUserId = userId
    }

    fun selectUser(userId: Int) = setUserId(userId)

    open fun onUserSelected(userId: Int) = onUserSelected(userId, false)

    open fun onUserSelected(userId: Int, createUserFlow: Boolean) {
        selectUser(userId)
        isCreateUserFlow = createUserFlow
    }

    /** Forgets what was loaded for the user shown before; the screens' view models hold it. */
    protected open fun clearUserData(userId: Int) = Unit

    fun findUser(userId: Int): ParentalControlUser? = usersRepository.getUser(userId)

    /** Creates a profile with this name and avatar; [onCreated] gets it with its new id. */
    fun createUser(name: String, avatar: Int, onCreated: (ParentalControlUser) -> Unit) {
        val user = ParentalControlUser(name).apply { this.avatar = avatar }
        postLoading(true)
        usersRepository.createUser(user, listener {
            selectUser(it.userId)
            onCreated(it)
        })
    }

    /** Sends the edited profile; every screen holding the family's profiles hears of it. */
    fun updateUser(user: ParentalControlUser, onDone: () -> Unit = {}) {
        postLoading(true)
        usersRepository.updateUser(user, listener {
            SamManager.getInstance().eventBus.post(OnUserEdited(ChildProfile(it.userId, it.userName)))
            onDone()
        })
    }

    fun deleteUser(user: ParentalControlUser, onDone: () -> Unit) {
        postLoading(true)
        usersRepository.deleteUser(user.userId, listener {
            SamManager.getInstance().eventBus.post(OnUserDeleted(ChildProfile(user.userId, user.userName)))
            onDone()
        })
    }

    /** Pauses the internet of all the user's devices, or resumes it when any of them was paused. */
    fun toggleUserBlock(user: ParentalControlUser) {
        val block = user.isUserHasAtLeastOneDeviceUnBlocked()
        val macs = user.devicesMac
        postLoading(true)
        fun next(index: Int) {
            if (index == macs.size) {
                postLoading(false)
                return
            }
            usersRepository.setUserDeviceBlock(user.userId, macs[index], block, object : ResultCallback<DeviceMac> {
                override fun onSuccess(result: DeviceMac) = next(index + 1)
                override fun onError(error: String) {
                    postLoading(false)
                    postError(error)
                }
            })
        }
        next(0)
    }

    private fun <T> listener(onValue: (T) -> Unit) = object : ResponseListener<T> {
        override fun onSuccess(response: T) {
            postLoading(false)
            onValue(response)
        }

        override fun onError(error: String?) {
            postLoading(false)
            postError(error.orEmpty())
        }
    }
}
