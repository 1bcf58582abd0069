/*
 * Tells whether the given warning dialog contents differ, by equals, from those the screen
 * contents already hold.
 */
package dk.talromex.screens.rental.booking

private fun RentalBookingScreenContents.isRentalContractWarningChanged(
    rentalContractWarningDialogContents: RentalBookingScreenContents.RentalContractWarningDialogContents,
): Boolean = rentalContractWarningDialogContents != this.rentalContractWarningDialogContents
