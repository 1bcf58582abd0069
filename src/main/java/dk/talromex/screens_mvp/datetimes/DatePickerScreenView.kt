package dk.talromex.screens_mvp.datetimes

import dk.talromex.screens.datetimes.DatePickerScreenContents
import dk.talromex.screens_mvp.ScreenView

/**
 * The view side of [DatePickerPresenter]: scrolls the calendar and hands the chosen date back.
 */
interface DatePickerScreenView : ScreenView<DatePickerScreenArgs, DatePickerScreenContents> {
    fun scrollCalendarItemsToPosition(position: Int)

    fun finishWithResult(result: DatePickerScreenResult)
}
