/*
 * Holds the request key string for the time picker screen.
 */
package dk.talromex.screens.datetimes

object TimePickerScreenConstants {
    const val SCREEN_REQUEST_KEY = "TimePickerScreen"
}
