/*
 * Factory contract for ServiceUsageRepository; when callers omit the wrapper, SamDefaultProvider
 * supplies one, evaluated anew on each call.
 */
package app.serviceusage

import com.syrovik.samapp.core.data.repos.service_id.ServiceUsageRepository
import com.syrovik.samtools.SamCoroutineWrapper
import app.sam.SamDefaultProvider

public interface ServiceIdRepositoryProvider {
    public fun provideServiceUsageRepository(sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper()): ServiceUsageRepository
}
