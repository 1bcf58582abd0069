@file:JvmName("LocationManagerKt")

package dk.talromex.utils.location

import K0.x_2

/**
 * The lambda only throws, so every use relies on a LocationManager being provided, normally a
 * ScreenLocationManager.
 */
val LocalLocationManager = x_2.f<LocationManager> {
    throw IllegalStateException(
        "No LocationManager provided. Normally, a ScreenLocationManager should be provided.",
    )
}
