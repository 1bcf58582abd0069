/*
 * Returns contents with bottomSheetContent set to null, which closes the sheet, and keeps every
 * other field.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

private suspend fun onBottomSheetClosedCopy(
    contents: KeyExchangeScheduleEditDayScreenContents,
): KeyExchangeScheduleEditDayScreenContents {
    return contents.copy(
        bottomSheetContent = null,
    )
}
