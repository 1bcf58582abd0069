/*
 * View contract for the date-and-time picker: returning the final result and scrolling the
 * calendar list.
 */
package dk.talromex.screens.datetimes

import dk.talromex.screens.ScreenView

internal interface DateAndTimePickerScreenView :
    ScreenView<DateAndTimePickerScreenArgs, DateAndTimePickerScreenContents> {
    fun finishWithResult(result: DateAndTimePickerScreenResult)
    fun scrollCalendarItemsToPosition(position: Int)
}
