/*
 * Returns true when the given picker is not equal to the bottom sheet now shown, with the same
 * body as partialTimeFromPickerChanged.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

internal suspend fun partialTimeToChanged(
    contentsWithNewTimeToTimePicker: KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker,
    currentContents: KeyExchangeScheduleEditDayScreenContents
) = contentsWithNewTimeToTimePicker != currentContents.bottomSheetContent
