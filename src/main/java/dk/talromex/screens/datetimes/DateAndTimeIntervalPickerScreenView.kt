/*
 * Extends ScreenView, typed by the picker's args and contents, with the view actions this picker
 * needs, including ending the screen with a chosen-interval result.
 */
package dk.talromex.screens.datetimes

import dk.talromex.screens.ScreenView

interface DateAndTimeIntervalPickerScreenView :
    ScreenView<DateAndTimeIntervalPickerScreenArgs, DateAndTimeIntervalPickerScreenContents> {

    fun scrollCalendarItemsToPosition(position: Int)
    fun showContinueWithoutDateDialog()
    fun finishWithResult(result: DateAndTimeIntervalPickerScreenResult)
}
