/*
 * Two asynchronous registration operations that report their outcome through a SamListener
 * callback rather than a return value.
 */
package com.syrovik.samtools.datasource.registration

import com.syrovik.samtools.Objects.Credentials
import com.syrovik.samtools.SamListener
import d8.RegistrationParams
import w6.RegistrationResult

interface RegistrationDataSource {
    fun register(
            registrationParameters: RegistrationParams,
            listener: SamListener<Credentials>
    )

    fun beginRegistration(listener: SamListener<RegistrationResult?>): Unit
}
