/*
 * Holds the request key string for the time interval picker screen.
 */
package dk.talromex.screens.datetimes

object TimeIntervalPickerScreenConstants {
    const val SCREEN_REQUEST_KEY = "TimeIntervalPickerScreen"
}
