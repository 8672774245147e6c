package com.syrovik.samapp.core.usecase.sms

import com.syrovik.samapp.core.data.repos.connection.ConnectionRepository
import com.syrovik.samtools.SamCoroutineWrapper

/**
 * The use case the SMS module hands out for validating an SMS code; it holds the SDK wrapper and
 * the connection repository it works through.
 */
class SmsSenderUseCase(
    private val sam: SamCoroutineWrapper,
    private val repository: ConnectionRepository,
)
