/*
 * Provides a LocationManager to Compose content; reading it with no value provided throws
 * IllegalStateException.
 */
@file:JvmName("LocationManagerKt")

package dk.talromex.utils.location

import androidx.compose.runtime.staticCompositionLocalOf

val LocalLocationManager = staticCompositionLocalOf<LocationManager> {
    throw IllegalStateException(
        "No LocationManager provided. Normally, a ScreenLocationManager should be provided.",
    )
}
