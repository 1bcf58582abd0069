/*
 * Builds a new RentalAdEditDelivery via copy, with only disableDialog replaced by value and every
 * other field carried over.
 */
package dk.talromex.backend.model.domain.rentalad

object DisableDialogSetter : Function2<RentalAdEditDelivery, RentalAdEditDelivery.DisableDialog, RentalAdEditDelivery> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery, value: RentalAdEditDelivery.DisableDialog): RentalAdEditDelivery =
        rentalAdEditDelivery.copy(disableDialog = value)
}
