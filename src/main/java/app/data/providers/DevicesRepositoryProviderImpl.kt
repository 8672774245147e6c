/*
 * Supplies the devices repository as the shared instance from PlanRepository.getInstance.
 */
package app.data.providers

import com.syrovik.samapp.core.data.repos.PlanRepository

object DevicesRepositoryProviderImpl : DevicesRepositoryProvider {
    override fun getDevicesRepository(): PlanRepository = PlanRepository.getInstance()
}
