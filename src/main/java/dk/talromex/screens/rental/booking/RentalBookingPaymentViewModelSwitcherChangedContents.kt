/*
 * Records a switcher toggle by storing its on state under the option's server key in the pending
 * update's key-value map, then returns contents that carry the new map.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPayment

internal suspend fun switcherChangedContents(
    contents: RentalBookingPaymentScreenContents,
    optionElement: RentalBookingPayment.Section.Element.Option,
    on: Boolean,
): RentalBookingPaymentScreenContents {
    val updateRentalBookingPayment = contents.updateRentalBookingPayment
    // The map is copied first, so the passed-in contents stay unchanged; an earlier entry for the
    // same key is overwritten.
    val serverKeyValues = contents.updateRentalBookingPayment.serverKeyValues.toMutableMap()
        .also {
            it[optionElement.serverKey] = on
        }
    return contents.copy(updateRentalBookingPayment = updateRentalBookingPayment.copy(serverKeyValues = serverKeyValues))
}
