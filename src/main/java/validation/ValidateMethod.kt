package validation

/**
 * How a PIN is validated: against the cloud's JWT API, by the agent on the home network, or with
 * the token of an agent registration against the cloud.
 */
enum class ValidateMethod {
    JWT,
    AGENT_CREDENTIALS,
    CLOUD_TOKEN
}
