/*
 * Reads the enabled flag of a RentalAdEditDelivery as a Function1 value.
 */
package dk.talromex.backend.model.domain.rentalad

object EnabledGetter : Function1<RentalAdEditDelivery, Boolean> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): Boolean =
        rentalAdEditDelivery.enabled
}
