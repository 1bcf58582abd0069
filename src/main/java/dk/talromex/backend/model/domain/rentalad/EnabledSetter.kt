/*
 * Returns a copy of the RentalAdEditDelivery whose enabled flag is value, with the other fields
 * carried over.
 */
package dk.talromex.backend.model.domain.rentalad

object EnabledSetter : Function2<RentalAdEditDelivery, Boolean, RentalAdEditDelivery> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery, value: Boolean): RentalAdEditDelivery =
        rentalAdEditDelivery.copy(enabled = value)
}
