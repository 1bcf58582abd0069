/*
 * Reads the illustration of a RentalAdEditDelivery, exposed as a Function1 object.
 */
package dk.talromex.backend.model.domain.rentalad

object IllustrationGetter : Function1<RentalAdEditDelivery, RentalAdEditDelivery.Illustration> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): RentalAdEditDelivery.Illustration =
        rentalAdEditDelivery.illustration
}
