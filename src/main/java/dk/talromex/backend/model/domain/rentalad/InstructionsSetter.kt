/*
 * Returns a copy of the RentalAdEditDelivery with instructions replaced by value, leaving the
 * other fields as they were.
 */
package dk.talromex.backend.model.domain.rentalad

object InstructionsSetter : Function2<RentalAdEditDelivery, RentalAdEditDelivery.Instructions, RentalAdEditDelivery> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery, value: RentalAdEditDelivery.Instructions): RentalAdEditDelivery =
        rentalAdEditDelivery.copy(instructions = value)
}
