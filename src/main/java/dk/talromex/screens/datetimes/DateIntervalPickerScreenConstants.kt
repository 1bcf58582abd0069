/*
 * Holds the picker screen's result code constant, fixed at -1.
 */
package dk.talromex.screens.datetimes

object DateIntervalPickerScreenConstants {

    const val RESULT_CODE_OK: Int = -1
}
