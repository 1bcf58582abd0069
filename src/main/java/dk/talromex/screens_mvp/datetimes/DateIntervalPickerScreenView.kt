/*
 * View side of the date-interval picker: the presenter scrolls the calendar and ends with an
 * interval or a clear.
 */
package dk.talromex.screens_mvp.datetimes

import dk.talromex.screens.datetimes.DateIntervalPickerScreenContents
import dk.talromex.screens_mvp.ScreenView

interface DateIntervalPickerScreenView : ScreenView<DateIntervalPickerScreenArgs, DateIntervalPickerScreenContents> {
    fun scrollCalendarItemsToPosition(position: Int)

    fun finishWithResultCodeOk(result: DateIntervalPickerScreenResult)

    fun finishWithResultCodeClear()
}
