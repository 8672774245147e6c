/*
 * Gives HashSet<String> the name Cookies, so duplicate strings collapse and order isn't kept.
 */
package app.cookies

typealias Cookies = HashSet<String>
