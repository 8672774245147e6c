/*
 * Builds, for one user, a list that pairs every parental-control service with whether the user has
 * content entries for it and a derived state. The service catalogue and the user's content entries
 * are fetched concurrently, then joined by matching each entry's serviceName to a service's name.
 * A failed fetch is passed on as a failure, with the services result checked first. Any exception
 * thrown while joining becomes a failure result. The output keeps the catalogue's order and
 * length.
 */
package com.syrovik.samapp.core.usecase.parental

import com.syrovik.samapp.core.data.AppliedParentalControlService
import com.syrovik.samapp.core.data.AppliedParentalControlService.ParentalControlState
import com.syrovik.samapp.core.data.repos.ParentalServicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.success
import com.syrovik.samtools.network.entities.ParentalControlContentService
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ParentalControlUseCase(
    private val parentalServicesRepository: ParentalServicesRepository,
    private val usersRepository: UsersRepository2,
) {
    suspend fun execute(
        userId: Int,
    ): Result<List<AppliedParentalControlService>> =
        withContext(coroutineContext) {
            // Both loads start before either is awaited, so they run in parallel within the
            // caller's coroutine context.
            val asyncServices = async { loadServices() }
            val asyncContentServices = async { loadUserContentServices(userId) }

            val servicesResult = asyncServices.await()
            val contentServicesResult = asyncContentServices.await()

            // If both loads fail, only the services error is returned.
            when (servicesResult) {
                is Result.Failure -> Result.Failure(servicesResult.error)
                is Result.Success ->
                    when (contentServicesResult) {
                        is Result.Failure -> Result.Failure(contentServicesResult.error)
                        is Result.Success ->
                            try {
                                val services = servicesResult.value
                                val userContentServices = contentServicesResult.value

                                // Grouping lets each service find its entries with one map lookup.
                                // Entries whose serviceName matches no service are never read.
                                val allContents =
                                    userContentServices.groupBy { it.serviceName }

                                services.map { service ->
                                        val contents =
                                            allContents[service.name].orEmpty()
                                        // A service with no matching entries is not applied, so it
                                        // resolves to IGNORED whatever its policies.
                                        val contentIsApplied = contents.isNotEmpty()
                                        // Seven entries that all carry master policy 1 make
                                        // needsPolicyCheck false, so the state is BLOCKED. Six
                                        // such entries make it true, so the state is ALLOWED.
                                        val state =
                                            resolveState(
                                                contentIsApplied,
                                                contents.needsPolicyCheck(),
                                            )
                                        AppliedParentalControlService(
                                            service,
                                            contentIsApplied,
                                            state,
                                        )
                                    }.success()
                            } catch (e: Exception) {
                                e.exceptionResult()
                            }
                    }
            }
        }

    private suspend fun loadServices() = parentalServicesRepository.callServices()

    private suspend fun loadUserContentServices(userId: Int) =
        usersRepository.getUserContentServices(userId)

    // A service counts as allowed unless it has at least seven content entries that all carry master policy 1.
    private fun List<ParentalControlContentService>.needsPolicyCheck(): Boolean =
        this.size < 7 || this.any { it.masterPolicy != 1 }

    /**
     * isAllowed is read only when isApplied is true, so not being applied takes precedence.
     */
    private fun resolveState(
        isApplied: Boolean,
        isAllowed: Boolean,
    ) = if (!isApplied) {
        ParentalControlState.IGNORED
    } else if (isAllowed) {
        ParentalControlState.ALLOWED
    } else {
        ParentalControlState.BLOCKED
    }
}
