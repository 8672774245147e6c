/*
 * A MeshResponse counts as successful only when its status is exactly "success", matched
 * case-sensitively.
 */
package app.result

fun MeshResponse.isSuccess() = status == "success"
