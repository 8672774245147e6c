/*
 * Declares an empty result type; a non-null instance marks a successful set request.
 */
package model

internal class PppResult
