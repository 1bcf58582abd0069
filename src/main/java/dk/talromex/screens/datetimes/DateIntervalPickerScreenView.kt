/*
 * Extends the generic screen view, typed by this screen's args and contents, with finishing on a
 * result and scrolling calendar items to a position.
 */
package dk.talromex.screens.datetimes

import dk.talromex.screens.ScreenView

interface DateIntervalPickerScreenView : ScreenView<DateIntervalPickerScreenArgs, DateIntervalPickerScreenContents> {

    fun finishWithResult(result: DateIntervalPickerScreenResult)

    fun scrollCalendarItemsToPosition(position: Int)
}
