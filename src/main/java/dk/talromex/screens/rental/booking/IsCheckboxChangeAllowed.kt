/*
 * Reports that a checkbox change may proceed; always true, ignoring contents.
 */
package dk.talromex.screens.rental.booking

internal suspend fun RentalBookingPaymentViewModel.isCheckboxChangeAllowed(
    contents: RentalBookingPaymentScreenContents
): Boolean {
    return true
}
