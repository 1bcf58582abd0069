/*
 * Lists the two modes that DateAndTimeIntervalPickerScreenArgs can carry in its mode field.
 */
package dk.talromex.screens.datetimes

enum class DateAndTimeIntervalPickerScreenMode {
    MODAL,
    RENTAL_SEARCH_FLOW
}
