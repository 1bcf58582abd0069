/*
 * Returns a copy of the given RentalAdEditDelivery with only its enabled flag replaced, leaving
 * the input object unchanged.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery

internal object RentalAdEditDeliverySetEnabled :
    (RentalAdEditDelivery, Boolean) -> RentalAdEditDelivery {
    override fun invoke(
        rentalAdEditDelivery: RentalAdEditDelivery,
        enabled: Boolean,
    ): RentalAdEditDelivery =
        rentalAdEditDelivery.copy(
            enabled = enabled,
        )
}
