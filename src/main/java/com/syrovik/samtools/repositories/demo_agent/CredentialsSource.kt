package com.syrovik.samtools.repositories.demo_agent

import m7.DemoAgentInfo

/**
 * Where the credentials of the demo agent come from.
 */
interface CredentialsSource {
    fun fetchCredentials(listener: CredentialsListener)

    interface CredentialsListener {
        fun onResult(info: DemoAgentInfo)

        fun onFailure(t: Throwable)
    }
}
