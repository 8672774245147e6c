package com.syrovik.samapp.core.usecase.sms

import com.syrovik.samtools.SamCoroutineWrapper

/**
 * The use case the SMS module hands out for the registration SMS; it holds the SDK wrapper it
 * works through.
 */
class SmsForRegistrationUseCase(private val sam: SamCoroutineWrapper)
