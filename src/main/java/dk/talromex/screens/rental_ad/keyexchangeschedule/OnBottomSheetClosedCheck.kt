/*
 * Closing the bottom sheet counts only while bottomSheetContent is set.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

private suspend fun onBottomSheetClosedCheck(contents: KeyExchangeScheduleEditDayScreenContents): Boolean {
    return contents.bottomSheetContent != null
}
