/*
 * Reads the instructions of a RentalAdEditDelivery, exposed as a Function1 object.
 */
package dk.talromex.backend.model.domain.rentalad

object InstructionsGetter : Function1<RentalAdEditDelivery, RentalAdEditDelivery.Instructions> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): RentalAdEditDelivery.Instructions =
        rentalAdEditDelivery.instructions
}
