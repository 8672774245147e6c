package model

/**
 * The reply to the session's version poll; any parsed reply means the session is still logged in.
 */
internal class LoginStateResponse
