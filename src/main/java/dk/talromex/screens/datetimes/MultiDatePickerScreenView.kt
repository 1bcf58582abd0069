/*
 * Extends ScreenView for the multi-date picker with scrolling and returning the picked dates.
 */
package dk.talromex.screens.datetimes

import dk.talromex.screens.ScreenView

interface MultiDatePickerScreenView : ScreenView<MultiDatePickerScreenArgs, MultiDatePickerScreenContents> {
    fun scrollCalendarItemsToPosition(position: Int)
    /**
     * Hands the chosen dates back as the screen's outcome.
     */
    fun finishWithResult(result: MultiDatePickerScreenResult)
}
