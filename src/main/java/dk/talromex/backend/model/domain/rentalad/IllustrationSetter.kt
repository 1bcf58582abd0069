/*
 * Returns a copy of the RentalAdEditDelivery with illustration replaced by value, leaving the
 * other fields as they were.
 */
package dk.talromex.backend.model.domain.rentalad

object IllustrationSetter : Function2<RentalAdEditDelivery, RentalAdEditDelivery.Illustration, RentalAdEditDelivery> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery, value: RentalAdEditDelivery.Illustration): RentalAdEditDelivery =
        rentalAdEditDelivery.copy(illustration = value)
}
