/*
 * Returns true when the given time picker is not equal to the bottom sheet currently shown. The
 * From picker flow uses this result to decide whether the contents need an update.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

internal suspend fun partialTimeFromPickerChanged(
    contentsWithNewTimeFromTimePicker: KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker,
    currentContents: KeyExchangeScheduleEditDayScreenContents
) = contentsWithNewTimeFromTimePicker != currentContents.bottomSheetContent
