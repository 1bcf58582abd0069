/*
 * Tells whether the requested submit flag differs from the pending update's flag.
 */
package dk.talromex.screens.rental.booking

internal suspend fun updateSubmitChanged(contents: RentalBookingPaymentScreenContents, submit: Boolean) =
    submit != contents.updateRentalBookingPayment.submit
