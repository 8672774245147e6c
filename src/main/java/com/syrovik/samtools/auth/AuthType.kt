package com.syrovik.samtools.auth

/**
 * How the app authenticates to the cloud: a JWT obtained with the PIN, or the agent's credentials.
 */
enum class AuthType {
    JWT,
    AGENT_CREDENTIALS
}
