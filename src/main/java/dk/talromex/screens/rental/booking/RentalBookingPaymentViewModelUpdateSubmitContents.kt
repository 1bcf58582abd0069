/*
 * Returns contents whose pending update carries the given submit flag, with all other fields
 * unchanged.
 */
package dk.talromex.screens.rental.booking

internal suspend fun updateSubmitContents(
    contents: RentalBookingPaymentScreenContents,
    submit: Boolean,
) = contents.copy(updateRentalBookingPayment = contents.updateRentalBookingPayment.copy(submit = submit))
