/*
 * Wraps the parental-control REST endpoints in listener-based methods, so that callers never touch
 * Retrofit calls directly. Each public method fetches the API from the injected provider, builds a
 * call with its arguments, and enqueues it asynchronously with Retrofit. A type-specific handler,
 * wrapped in RetrofitCallback, carries the outcome to the caller's SamListener. Nothing is
 * returned to the caller and no state is shared between requests apart from the provider. Nothing
 * here orders concurrent calls, so a caller that needs one request to finish before the next must
 * start the second from the first listener.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.SamListener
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
import com.syrovik.samtools.network.entities.requests.CategoryListRequestRaw
import com.syrovik.samtools.network.entities.requests.CreateContentUsageRequestBody
import com.syrovik.samtools.network.entities.requests.ServicesByDaysListRequest
import com.syrovik.samtools.network.entities.requests.UpdateContentUsageRequestBody
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.ParentalControlApi

/**
 * The constructor is internal, so only code in the same module can build this service and choose
 * the provider. Each method reads the api property exactly once, which means one provider
 * invocation per request.
 */
class ParentalControlService internal constructor(private val apiProvider: () -> ParentalControlApi) {
    // The API instance is obtained from the provider on every access.
    private val api: ParentalControlApi get() = apiProvider()

    /**
     * Returns as soon as the request is enqueued; the user list reaches the listener later, from
     * the Retrofit callback path.
     */
    fun getAllUsers(listener: SamListener<ResponseBodyForLists<ParentalControlUser>>) =
        api.getAllUsers().enqueue(RetrofitCallback(UserListCallback(listener)))

    fun getUser(userId: Int, listener: SamListener<ParentalControlUser>) =
        api.getUser(userId).enqueue(RetrofitCallback(UserCallback(listener)))

    /**
     * The user object is sent as the request body, and the listener is typed to receive a single
     * ParentalControlUser back.
     */
    fun createUser(user: ParentalControlUser, listener: SamListener<ParentalControlUser>) =
        api.createUser(user).enqueue(RetrofitCallback(ParentalControlUserHandler(listener)))

    fun updateUser(userId: Int, user: ParentalControlUser, listener: SamListener<ParentalControlUser>) =
        api.updateUser(userId, user).enqueue(RetrofitCallback(ParentalControlUserCallback(listener)))

    /**
     * The server response is adapted to a Boolean for the listener rather than passed on as a
     * body.
     */
    fun deleteUser(userId: Int, listener: SamListener<Boolean>) =
        api.deleteUser(userId).enqueue(RetrofitCallback(ResponseToBooleanAdapter(listener)))

    fun getUserPolicy(userId: Int, listener: SamListener<ParentalControlUserPolicy>) =
        api.getUserPolicy(userId).enqueue(RetrofitCallback(UserPolicyCallback(listener)))

    fun getAllCategories(listener: SamListener<ResponseBodyForLists<Category>>) =
        api.getAllCategories().enqueue(RetrofitCallback(CategoryListCallback(listener)))

    fun getAllPreSets(listener: SamListener<ResponseBodyForLists<PreSets>>) =
        api.getAllPreSets().enqueue(RetrofitCallback(PreSetsListCallback(listener)))

    /**
     * The whole DeviceListResponse is sent for the given user, and the listener receives the
     * resulting DeviceMac list.
     */
    fun replaceDevices(userId: Int, macList: DeviceListResponse, listener: SamListener<ResponseBodyForLists<DeviceMac>>) =
        api.replaceDevices(userId, macList).enqueue(RetrofitCallback(DeviceMacListCallback(listener)))

    /**
     * The listener for this device removal is typed to receive a list of ParentalControlUser
     * entries, not a device list.
     */
    fun deleteUserDevice(userId: Int, mac: String, listener: SamListener<ResponseBodyForLists<ParentalControlUser>>) =
        api.deleteUserDevice(userId, mac).enqueue(RetrofitCallback(UserListCallback2(listener)))

    /**
     * The DeviceMac object is passed to the API as the request body, with macId identifying the
     * device within the user's set.
     */
    fun updateDevice(userId: Int, macId: String, rawJsonString: DeviceMac, listener: SamListener<DeviceMac>) =
        api.updateDevice(userId, macId, rawJsonString).enqueue(RetrofitCallback(DeviceMacCallback(listener)))

    fun getAllServices(listener: SamListener<ResponseBodyForLists<ParentalService>>) =
        api.getAllServices().enqueue(RetrofitCallback(ParentalServiceListCallback(listener)))

    fun getUserServices(userId: Int, listener: SamListener<ResponseBodyForLists<ParentalControlContentService>>) =
        api.getUserServices(userId).enqueue(RetrofitCallback(ContentServiceListCallback(listener)))

    fun createContentServicesByDays(userId: Int, categoriesList: ServicesByDaysListRequest, listener: SamListener<ResponseBodyForLists<ParentalControlContentService>>) =
        api.createContentServicesByDays(userId, categoriesList).enqueue(RetrofitCallback(ContentServiceListCallback(listener)))

    /**
     * The service is identified by its name string rather than a numeric id, and the listener gets
     * a Boolean.
     */
    fun deleteContentServicesByName(userId: Int, serviceName: String, listener: SamListener<Boolean>) =
        api.deleteContentServicesByName(userId, serviceName).enqueue(RetrofitCallback(ResponseToBooleanCallback(listener)))

    fun getUserCategories(userId: Int, listener: SamListener<ResponseBodyForLists<ParentalControlContentCategory>>) =
        api.getUserCategories(userId).enqueue(RetrofitCallback(ContentCategoryListCallback(listener)))

    fun getUserCategory(userId: Int, categoryId: Int, listener: SamListener<ResponseBodyForLists<ParentalControlContentCategory>>) =
        api.getUserCategory(userId, categoryId).enqueue(RetrofitCallback(ContentCategoryListAdapter(listener)))

    fun createContentCategory(userId: Int, categoriesList: CategoryListRequest, listener: SamListener<ResponseBodyForLists<ParentalControlContentCategory>>) =
        api.createContentCategory(userId, categoriesList).enqueue(RetrofitCallback(ContentCategoryListAltCallback(listener)))

    /**
     * This overload and the next share a name, and the compiler picks between them by the static
     * type of categoriesList. A CategoryByDaysListRequest comes here; a
     * CategoryByDaysListWithOffTimeRequest goes to the version below, which uses a different
     * handler.
     */
    fun createContentCategoryByDays(userId: Int, categoriesList: CategoryByDaysListRequest, listener: SamListener<ResponseBodyForLists<ParentalControlContentCategory>>) =
        api.createContentCategoryByDays(userId, categoriesList).enqueue(RetrofitCallback(ContentCategoryListCallback2(listener)))

    fun createContentCategoryByDays(userId: Int, categoriesList: CategoryByDaysListWithOffTimeRequest, listener: SamListener<ResponseBodyForLists<ParentalControlContentCategory>>) =
        api.createContentCategoryByDays(userId, categoriesList).enqueue(RetrofitCallback(ContentCategoryListHandler(listener)))

    /**
     * Each category is converted with ParentalControlContentCategory.toRequest and the results are
     * wrapped in a CategoryListRequestRaw, keeping the input order. An empty list still sends a
     * request whose list is empty.
     */
    fun setContentCategories(userId: Int, contentCategories: List<ParentalControlContentCategory>, listener: SamListener<ResponseBodyForLists<ParentalControlContentCategory>>) =
        api.setContentCategories(userId, CategoryListRequestRaw(contentCategories.map { ParentalControlContentCategory.toRequest(it) })).enqueue(RetrofitCallback(ContentCategoryListCallback(listener)))

    /**
     * The API takes a Long user id here, so userId is widened with toLong, for example 42 becomes
     * 42L. Widening an Int to a Long cannot overflow. All params are sent together in one
     * CreateContentUsageRequestBody.
     */
    fun createContentUsageItems(userId: Int, createParamsList: List<CreateContentUsageRequestBody.CreateContentUsageParams>, listener: SamListener<ResponseBodyForLists<ContentUsageItem>>) =
        api.createContentUsageItem(userId.toLong(), CreateContentUsageRequestBody(createParamsList))
            .enqueue(RetrofitCallback(ParentalEntityListCallback(listener)))

    /**
     * Like the create call, this widens userId to Long before passing it with the item id.
     */
    fun deleteContentUsageItem(userId: Int, itemId: Long, listener: SamListener<Boolean>) =
        api.deleteContentUsageItem(userId.toLong(), itemId).enqueue(RetrofitCallback(ResponseToBooleanHandler(listener)))

    /**
     * Unlike the create, delete and update calls for usage items, this read passes userId as an
     * Int without widening.
     */
    fun getContentUsageItems(userId: Int, listener: SamListener<ResponseBodyForLists<ContentUsageItem>>) =
        api.getContentUsageItems(userId).enqueue(RetrofitCallback(ContentEntryListCallback(listener)))

    /**
     * Only the allowed total in minutes is sent, wrapped in UpdateContentUsageRequestBody, and
     * userId is widened to Long. The listener receives the single updated ContentUsageItem.
     */
    fun updateContentUsageItemTotalUsage(userId: Int, contentUsageItemId: Long, totalAllowedUsageInMinutes: Int, listener: SamListener<ContentUsageItem>) =
        api.updateContentUsageItem(userId.toLong(), contentUsageItemId, UpdateContentUsageRequestBody(totalAllowedUsageInMinutes)).enqueue(RetrofitCallback(
            ParentalControlSummaryCallback(listener)))

    /**
     * The listener receives a list of plain Int values rather than entity objects.
     */
    fun getUserWeeklyBlockedCategories(userId: Int, listener: SamListener<ResponseBodyForLists<Int>>) =
        api.getUserWeeklyBlockedCategories(userId).enqueue(RetrofitCallback(IntegerListCallback(listener)))

    /**
     * The local string is forwarded to the API unchanged, and presets and categories come back
     * together in one combined object.
     */
    fun getAllPreSetsWithCategories(local: String, listener: SamListener<PreSetsAndCategoriesCombined>) =
        api.getAllPreSetsWithCategories(local).enqueue(RetrofitCallback(PreSetsCombinedCallback(listener)))
}
