/*
 * Singleton provider that constructs a ServiceUsageRepository around the given wrapper per call,
 * inheriting the interface's default wrapper argument.
 */
package app.serviceusage

import com.syrovik.samapp.core.data.repos.service_id.ServiceUsageRepository
import com.syrovik.samtools.SamCoroutineWrapper

public object ServiceIdRepositoryProviderImpl : ServiceIdRepositoryProvider {
    public override fun provideServiceUsageRepository(sam: SamCoroutineWrapper): ServiceUsageRepository {
        return ServiceUsageRepository(sam)
    }
}
