/*
 * Copies the screen contents with only the warning dialog contents replaced, and passing null
 * clears them.
 */
package dk.talromex.screens.rental.booking

private fun RentalBookingScreenContents.copyWithRentalContractWarning(
    rentalContractWarningDialogContents: RentalBookingScreenContents.RentalContractWarningDialogContents?,
): RentalBookingScreenContents = copy(rentalContractWarningDialogContents = rentalContractWarningDialogContents)
