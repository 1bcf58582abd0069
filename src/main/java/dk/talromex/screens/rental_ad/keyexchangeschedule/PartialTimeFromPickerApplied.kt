/*
 * Returns a copy of the screen contents whose bottom sheet is replaced by the given time picker,
 * with the other fields as they were.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

internal suspend fun partialTimeFromPickerApplied(
    contentsWithNewTimeFromTimePicker: KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker,
    currentContents: KeyExchangeScheduleEditDayScreenContents
) = currentContents.copy(
    bottomSheetContent = contentsWithNewTimeFromTimePicker
)
