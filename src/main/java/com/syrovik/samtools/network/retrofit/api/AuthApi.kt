package com.syrovik.samtools.network.retrofit.api

/**
 * The app-data call a token registration makes lives in the CRM API.
 */
typealias AuthApi = CrmApi
