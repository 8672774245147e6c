/*
 * Singleton factory that builds a new PollAgentStatusUseCase around the given wrapper on every
 * call; callers may omit it through the interface default.
 */
package agentstatus

import com.syrovik.samapp.core.usecase.agent_status.PollAgentStatusUseCase
import com.syrovik.samtools.SamCoroutineWrapper

object DefaultAgentStatusUseCaseFactory: AgentStatusUseCaseFactory {
    override fun providePollAgentStatusUseCase(sam: SamCoroutineWrapper): PollAgentStatusUseCase {
        return PollAgentStatusUseCase(sam)
    }

}
