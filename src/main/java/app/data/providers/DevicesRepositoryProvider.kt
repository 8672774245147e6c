/*
 * Declares one accessor through which implementers supply a PlanRepository.
 */
package app.data.providers

import com.syrovik.samapp.core.data.repos.PlanRepository

interface DevicesRepositoryProvider {
    fun getDevicesRepository(): PlanRepository
}
