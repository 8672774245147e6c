/*
 * Declares a factory for the agent status polling use case; the wrapper argument defaults to
 * SamDefaultProvider's SamCoroutineWrapper.
 */
package agentstatus

import com.syrovik.samapp.core.usecase.agent_status.PollAgentStatusUseCase
import com.syrovik.samtools.SamCoroutineWrapper
import app.sam.SamDefaultProvider

interface AgentStatusUseCaseFactory {
    fun providePollAgentStatusUseCase(
        sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper()
    ): PollAgentStatusUseCase
}
