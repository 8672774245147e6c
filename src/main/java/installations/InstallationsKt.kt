/*
 * Adds Firebase extensions that return the FirebaseInstallations instance for the default app or
 * for an explicitly passed FirebaseApp.
 */
package installations

import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.ktx.Firebase

val Firebase.installations: FirebaseInstallations
    get() = FirebaseInstallations.getInstance()

fun Firebase.getInstallationsFor(app: FirebaseApp): FirebaseInstallations =
    FirebaseInstallations.getInstance(app)
