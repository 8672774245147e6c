package com.syrovik.samtools.Objects

/**
 * The client id and password with which the phone obtains its JWT.
 */
class JwtCredentials(val clientId: String, val jwtPassword: String)
