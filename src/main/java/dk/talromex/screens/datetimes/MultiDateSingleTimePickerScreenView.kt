/*
 * The view contract lets the presenter finish the screen with the chosen date-times and scroll the
 * calendar to an item index.
 */
package dk.talromex.screens.datetimes

import dk.talromex.screens.ScreenView

interface MultiDateSingleTimePickerScreenView :
    ScreenView<MultiDateSingleTimePickerScreenArgs, MultiDateSingleTimePickerScreenContents> {

    fun finishWithResult(screenResult: MultiDateSingleTimePickerScreenResult)

    fun scrollCalendarItemsToPosition(position: Int)
}
