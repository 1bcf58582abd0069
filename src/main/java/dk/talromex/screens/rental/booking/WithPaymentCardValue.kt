/*
 * Returns new contents whose pending payment update stores the chosen card value's key under the
 * given server key.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPayment

internal suspend fun RentalBookingPaymentScreenContents.withPaymentCardValue(
    serverKey: String,
    selectedValue: RentalBookingPayment.Section.Element.Option.Control.PaymentCards.Value
): RentalBookingPaymentScreenContents {
    val previousUpdate = updateRentalBookingPayment

    return copy(
        updateRentalBookingPayment = previousUpdate.copy(
            serverKeyValues = previousUpdate.serverKeyValues
                .toMutableMap()
                .apply {
                    // Any earlier value under serverKey is replaced in the copied map, leaving the
                    // receiver's map as it was.
                    this[serverKey] = selectedValue.key
                }
        )
    )
}
