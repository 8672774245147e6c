/*
 * Defines registration as two listener-based calls: one submits parameters for credentials, the
 * other fetches a registration result that may be null.
 */
package app.registration

import com.syrovik.samtools.Objects.Credentials
import com.syrovik.samtools.SamListener
import d8.RegistrationParams
import w6.RegistrationResult

interface RegistrationRepository {
    fun register(params: RegistrationParams, listener: SamListener<Credentials>)
    fun fetchRegistration(listener: SamListener<RegistrationResult?>)
}
