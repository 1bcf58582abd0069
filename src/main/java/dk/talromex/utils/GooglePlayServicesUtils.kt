package dk.talromex.utils

import N4.c_2
import N4.d_2
import N4.k_2
import android.content.pm.PackageManager

class GooglePlayServicesUtils(private val packageManager: PackageManager) {
    /**
     * A missing package is returned as NameNotFoundException instead of being thrown.
     */
    fun getGooglePlayServicesVersionCode(): c_2<PackageManager.NameNotFoundException, Long> {
        return try {
            // Flags 0 asks only for the basic package info.
            d_2.b(packageManager.getPackageInfo("com.google.android.gms", 0).longVersionCode)
        } catch (e: Throwable) {
            // Only a missing package is returned as an error; anything else is rethrown
            val nonFatal = k_2.a(e)
            if (nonFatal !is PackageManager.NameNotFoundException) {
                throw nonFatal
            }
            d_2.a(nonFatal)
        }
    }
}
