/*
 * Returns new contents whose pending payment update sets the option's server key to true, adding
 * or overwriting it.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPayment

suspend fun RentalBookingPaymentScreenContents.withOptionEnabled(
    option: RentalBookingPayment.Section.Element.Option
): RentalBookingPaymentScreenContents {
    val previousUpdate = updateRentalBookingPayment

    // The map is copied first, so the original contents keep their old value for that key.
    return copy(
        updateRentalBookingPayment = previousUpdate.copy(
            serverKeyValues = previousUpdate.serverKeyValues
                .toMutableMap()
                .apply {
                    set(option.serverKey, true)
                }
        )
    )
}
