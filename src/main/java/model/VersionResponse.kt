package model

/**
 * The agent's version, in three numeric parts.
 */
internal class VersionResponse(val major: Int, val minor: Int, val patch: Int)
