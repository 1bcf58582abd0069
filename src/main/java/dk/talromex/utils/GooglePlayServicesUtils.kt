/*
 * Reads the installed version code of the Google Play services package, returning it as Right, or
 * as Left when the package is not installed.
 */
package dk.talromex.utils

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right
import android.content.pm.PackageManager
import javax.inject.Inject

class GooglePlayServicesUtils @Inject constructor(private val packageManager: PackageManager) {
    fun getGooglePlayServicesVersionCode(): Either<PackageManager.NameNotFoundException, Long> {
        return try {
            packageManager.getPackageInfo("com.google.android.gms", 0).longVersionCode.right()
        } catch (e: Throwable) {
            // Only a missing package is returned as an error; anything else is rethrown
            val nonFatal = e.nonFatalOrThrow()
            // nonFatalOrThrow has already rethrown fatal errors such as out-of-memory; this check
            // handles the non-fatal rest.
            if (nonFatal !is PackageManager.NameNotFoundException) {
                throw nonFatal
            }
            nonFatal.left()
        }
    }
}
