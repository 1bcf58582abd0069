package dk.talromex.screens_mvp.datetimes

import dk.talromex.screens.datetimes.MultiDatePickerScreenContents
import dk.talromex.screens_mvp.ScreenView

/**
 * The view side of [MultiDatePickerPresenter]: scrolls the calendar and hands the chosen dates back.
 */
interface MultiDatePickerScreenView : ScreenView<MultiDatePickerScreenArgs, MultiDatePickerScreenContents> {
    fun scrollCalendarItemsToPosition(position: Int)

    fun finishWithResult(result: MultiDatePickerScreenResult)
}
