/*
 * Returns a copy of the contents whose bottom sheet is the given time picker, with the same body
 * as partialTimeFromPickerApplied.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

internal suspend fun partialTimeToApplied(
    contentsWithNewTimeToTimePicker: KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker,
    currentContents: KeyExchangeScheduleEditDayScreenContents
) = currentContents.copy(
    bottomSheetContent = contentsWithNewTimeToTimePicker
)
