/*
 * Maps a parental-control user to a block state: Disabled when the user has no devices or the plan
 * repository reports isCyber(). Otherwise it is UnBlocked if the user's check finds at least one
 * unblocked device, and Blocked if it finds none.
 */
package com.syrovik.samapp

import com.syrovik.samapp.core.data.repos.PlanRepository
import com.syrovik.samapp.ui.fragments.parental.editUserInfo.EditUserInfoFragment.UserBlockState
import com.syrovik.samtools.network.entities.ParentalControlUser

class UserStatusMapper {
    companion object {
        fun getUserBlockState(planRepository: PlanRepository, user: ParentalControlUser): UserBlockState {
            val status = if(user.devicesCount > 0 && !planRepository.isCyber()) {
                if(user.isUserHasAtLeastOneDeviceUnBlocked()) UserBlockState.UnBlocked else UserBlockState.Blocked
            } else UserBlockState.Disabled

            return status
        }
    }
}
