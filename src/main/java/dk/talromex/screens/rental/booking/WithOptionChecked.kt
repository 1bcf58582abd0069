/*
 * Returns new contents whose pending payment update maps the option's server key to the given
 * selection, overwriting any earlier value.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPayment

internal suspend fun RentalBookingPaymentScreenContents.withOptionChecked(
    option: RentalBookingPayment.Section.Element.Option,
    isSelected: Boolean
): RentalBookingPaymentScreenContents {
    val previousUpdate = updateRentalBookingPayment

    // toMutableMap copies the map, so the receiver is untouched; for example {k: true} with
    // isSelected false gives {k: false}.
    return copy(
        updateRentalBookingPayment = previousUpdate.copy(
            serverKeyValues = previousUpdate.serverKeyValues
                .toMutableMap()
                .apply {
                    set(option.serverKey, isSelected)
                }
        )
    )
}
