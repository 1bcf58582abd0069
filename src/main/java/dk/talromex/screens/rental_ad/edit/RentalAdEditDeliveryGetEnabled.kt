/*
 * Reads the enabled flag of a RentalAdEditDelivery, exposed as a plain function object.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery

internal object RentalAdEditDeliveryGetEnabled : (RentalAdEditDelivery) -> Boolean {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): Boolean =
        rentalAdEditDelivery.enabled
}
