/*
 * Turns the callback-based ParentalControlService into suspend functions that each return a
 * Result. Every public method opens a suspendCancellableCoroutine, gives the service a SamListener
 * built by defaultListener, and stays suspended until the service invokes that listener.
 * resumeWithResult then maps the listener's value and error onto success or failure and resumes
 * the caller. The wrapper keeps no state beyond the wrapped service, so calls are independent and
 * can be made in any order. No cancellation handler is registered, so cancelling the caller does
 * not reach the service.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Result
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.failure
import com.syrovik.samtools.success
import com.syrovik.samtools.network.entities.Category
import com.syrovik.samtools.network.entities.ContentUsageItem
import com.syrovik.samtools.network.entities.DeviceListResponse
import com.syrovik.samtools.network.entities.DeviceMac
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.ParentalControlContentService
import com.syrovik.samtools.network.entities.ParentalControlUser
import com.syrovik.samtools.network.entities.ParentalControlUserPolicy
import com.syrovik.samtools.network.entities.ParentalService
import com.syrovik.samtools.network.entities.PreSets
import com.syrovik.samtools.network.entities.PreSetsAndCategoriesCombined
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.entities.requests.CategoryByDaysListRequest
import com.syrovik.samtools.network.entities.requests.CategoryByDaysListWithOffTimeRequest
import com.syrovik.samtools.network.entities.requests.CategoryListRequest
import com.syrovik.samtools.network.entities.requests.CreateContentUsageRequestBody
import com.syrovik.samtools.network.entities.requests.ServicesByDaysListRequest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds only the injected service, and every method forwards its arguments unchanged, with no
 * checking or transformation here.
 */
class ParentalControlServiceCoroutineWrapper(private val parentalControlService: ParentalControlService) {

    // Adapts a callback-style SamListener to resume the given continuation.
    private fun <T> defaultListener(cont: CancellableContinuation<Result<T>>) = SamListener<T> { o, e -> resumeWithResult(cont, o, e!!) }
    /**
     * The outcome depends on the error alone: SamError.none() wraps the value as success, and any
     * other error becomes failure. For example, (user, SamError.none()) yields user.success(),
     * while (user, someError) yields someError.failure(). The listener forces the error non-null
     * with !!, so the service must report SamError.none() rather than null on success. Resuming a
     * continuation twice throws IllegalStateException, so each listener must fire at most once.
     */
    private fun <T> resumeWithResult(cont: CancellableContinuation<Result<T>>, value: T, error: SamError) {
        // == calls SamError's equals, so success is judged by equality with none(); the value
        // itself is never inspected.
        if (error == SamError.none()) {
            // The second argument is the onCancellation handler, and null means a value arriving
            // after the caller was cancelled is simply ignored.
            cont.resume(value.success(), null)
        } else {
            // Only the SamError is kept on this path, and any value delivered with it is dropped.
            cont.resume(error.failure(), null)
        }
    }

    /**
     * defaultListener(it) ties the listener to this call's own continuation, so the returned
     * Result belongs to exactly this request. The methods below follow the same pattern and differ
     * only in the service method and its arguments.
     */
    suspend fun getAllServices(): Result<ResponseBodyForLists<ParentalService>> {
        return suspendCancellableCoroutine {
            parentalControlService.getAllServices(defaultListener(it))
        }
    }

    suspend fun getAllUsers(): Result<ResponseBodyForLists<ParentalControlUser>> {
        return suspendCancellableCoroutine {
            parentalControlService.getAllUsers(defaultListener(it))
        }
    }

    suspend fun getUser(userId: Int): Result<ParentalControlUser> {
        return suspendCancellableCoroutine {
            parentalControlService.getUser(userId, defaultListener(it))
        }
    }

    suspend fun getAllCategories(): Result<ResponseBodyForLists<Category>> {
        return suspendCancellableCoroutine {
            parentalControlService.getAllCategories(defaultListener(it))
        }
    }

    suspend fun getUserCategories(userId: Int): Result<ResponseBodyForLists<ParentalControlContentCategory>> {
        return suspendCancellableCoroutine {
            parentalControlService.getUserCategories(userId, defaultListener(it))
        }
    }

    /**
     * A list body comes back even though one categoryId is asked for, because that is the type of
     * the service listener.
     */
    suspend fun getUserCategory(userId: Int, categoryId: Int): Result<ResponseBodyForLists<ParentalControlContentCategory>> {
        return suspendCancellableCoroutine {
            parentalControlService.getUserCategory(userId, categoryId, defaultListener(it))
        }
    }

    suspend fun getUserServices(userId: Int): Result<ResponseBodyForLists<ParentalControlContentService>> {
        return suspendCancellableCoroutine {
            parentalControlService.getUserServices(userId, defaultListener(it))
        }
    }

    suspend fun createContentCategory(userId: Int, categoriesList: CategoryListRequest): Result<ResponseBodyForLists<ParentalControlContentCategory>> {
        return suspendCancellableCoroutine {
            parentalControlService.createContentCategory(userId, categoriesList, defaultListener(it))
        }
    }

    suspend fun createContentCategoryByDays(userId: Int, categoriesList: CategoryByDaysListRequest): Result<ResponseBodyForLists<ParentalControlContentCategory>> {
        return suspendCancellableCoroutine {
            parentalControlService.createContentCategoryByDays(userId, categoriesList, defaultListener(it))
        }
    }

    /**
     * Returns the same type as createContentCategoryByDays; only the request type differs.
     */
    suspend fun createContentCategoryByDaysWithOffTime(userId: Int, categoriesList: CategoryByDaysListWithOffTimeRequest): Result<ResponseBodyForLists<ParentalControlContentCategory>> {
        return suspendCancellableCoroutine {
            // This calls the same service method name as createContentCategoryByDays. The static
            // type of the argument, CategoryByDaysListWithOffTimeRequest, decides which
            // implementation runs, not the wrapper's method name.
            parentalControlService.createContentCategoryByDays(userId, categoriesList, defaultListener(it))
        }
    }

    suspend fun createContentServicesByDays(userId: Int, categoriesList: ServicesByDaysListRequest): Result<ResponseBodyForLists<ParentalControlContentService>> {
        return suspendCancellableCoroutine {
            parentalControlService.createContentServicesByDays(userId, categoriesList, defaultListener(it))
        }
    }

    suspend fun createUser(user: ParentalControlUser): Result<ParentalControlUser> {
        return suspendCancellableCoroutine {
            parentalControlService.createUser(user, defaultListener(it))
        }
    }

    /**
     * userId, the Long item id and the minutes value go to the service as given, with no range
     * check.
     */
    suspend fun updateContentUsageItemTotalUsage(userId: Int, contentUsageItemId: Long, totalAllowedUsageInMinutes: Int): Result<ContentUsageItem> {
        return suspendCancellableCoroutine {
            parentalControlService.updateContentUsageItemTotalUsage(userId, contentUsageItemId, totalAllowedUsageInMinutes, defaultListener(it))
        }
    }

    /**
     * rawJsonString is a DeviceMac object, forwarded as is together with macId, and no JSON is
     * built here.
     */
    suspend fun updateDevice(userId: Int, macId: String, rawJsonString: DeviceMac): Result<DeviceMac> {
        return suspendCancellableCoroutine {
            parentalControlService.updateDevice(userId, macId, rawJsonString, defaultListener(it))
        }
    }

    suspend fun updateUser(userId: Int, user: ParentalControlUser): Result<ParentalControlUser> {
        return suspendCancellableCoroutine {
            parentalControlService.updateUser(userId, user, defaultListener(it))
        }
    }

    suspend fun getUserPolicy(userId: Int): Result<ParentalControlUserPolicy> {
        return suspendCancellableCoroutine {
            parentalControlService.getUserPolicy(userId, defaultListener(it))
        }
    }

    /**
     * success(false) is still a success, because only the SamError decides between success and
     * failure.
     */
    suspend fun deleteUser(userId: Int): Result<Boolean> {
        return suspendCancellableCoroutine {
            parentalControlService.deleteUser(userId, defaultListener(it))
        }
    }

    suspend fun deleteUserDevice(userId: Int, mac: String): Result<ResponseBodyForLists<ParentalControlUser>> {
        return suspendCancellableCoroutine {
            parentalControlService.deleteUserDevice(userId, mac, defaultListener(it))
        }
    }

    suspend fun getAllPreSetsWithCategories(local: String): Result<PreSetsAndCategoriesCombined> {
        return suspendCancellableCoroutine {
            parentalControlService.getAllPreSetsWithCategories(local, defaultListener(it))
        }
    }

    /**
     * As with deleteUser, a false result is not turned into a failure.
     */
    suspend fun deleteContentServicesByName(userId: Int, serviceName: String): Result<Boolean> {
        return suspendCancellableCoroutine {
            parentalControlService.deleteContentServicesByName(userId, serviceName, defaultListener(it))
        }
    }

    suspend fun deleteContentUsageItem(userId: Int, itemId: Long): Result<Boolean> {
        return suspendCancellableCoroutine {
            parentalControlService.deleteContentUsageItem(userId, itemId, defaultListener(it))
        }
    }

    /**
     * An empty list is not short-circuited and still makes the service call.
     */
    suspend fun setContentCategories(userId: Int, contentCategories: List<ParentalControlContentCategory>): Result<ResponseBodyForLists<ParentalControlContentCategory>> {
        return suspendCancellableCoroutine {
            parentalControlService.setContentCategories(userId, contentCategories, defaultListener(it))
        }
    }

    suspend fun replaceDevices(userId: Int, macList: DeviceListResponse): Result<ResponseBodyForLists<DeviceMac>> {
        return suspendCancellableCoroutine {
            parentalControlService.replaceDevices(userId, macList, defaultListener(it))
        }
    }

    suspend fun getAllPreSets(): Result<ResponseBodyForLists<PreSets>> {
        return suspendCancellableCoroutine {
            parentalControlService.getAllPreSets(defaultListener(it))
        }
    }

    /**
     * The nested CreateContentUsageParams list goes through unchanged, and an empty list still
     * reaches the service.
     */
    suspend fun createContentUsageItems(userId: Int, createParamsList: List<CreateContentUsageRequestBody.CreateContentUsageParams>): Result<ResponseBodyForLists<ContentUsageItem>> {
        return suspendCancellableCoroutine {
            parentalControlService.createContentUsageItems(userId, createParamsList, defaultListener(it))
        }
    }

    /**
     * The Int values are returned as the service reports them and are not mapped to Category
     * objects here.
     */
    suspend fun getUserWeeklyBlockedCategories(userId: Int): Result<ResponseBodyForLists<Int>> {
        return suspendCancellableCoroutine {
            parentalControlService.getUserWeeklyBlockedCategories(userId, defaultListener(it))
        }
    }

    suspend fun getContentUsageItems(userId: Int): Result<ResponseBodyForLists<ContentUsageItem>> {
        return suspendCancellableCoroutine {
            parentalControlService.getContentUsageItems(userId, defaultListener(it))
        }
    }
}
