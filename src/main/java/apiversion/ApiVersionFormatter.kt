package apiversion

import com.syrovik.samtools.auth.AuthType

/**
 * The REST API version path: one version for JWT clients, another for agent-credential clients.
 */
class ApiVersionFormatter(
    private val jwtVersion: String,
    private val agentVersion: String,
    private val authType: AuthType
) {
    fun format(): String = if (authType == AuthType.JWT) jwtVersion else agentVersion
}
