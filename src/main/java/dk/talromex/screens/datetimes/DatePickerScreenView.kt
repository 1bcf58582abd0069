/*
 * View contract for the date picker: besides showing contents, it scrolls the calendar list and
 * finishes with a date.
 */
package dk.talromex.screens.datetimes

import dk.talromex.screens.ScreenView

interface DatePickerScreenView : ScreenView<DatePickerScreenArgs, DatePickerScreenContents> {
    fun scrollCalendarItemsToPosition(position: Int)
    fun finishWithResult(result: DatePickerScreenResult)
}
