/*
 * Reads disableDialog from a RentalAdEditDelivery, packaged as a Function1 object that can be
 * passed around as a value.
 */
package dk.talromex.backend.model.domain.rentalad

object DisableDialogGetter : Function1<RentalAdEditDelivery, RentalAdEditDelivery.DisableDialog> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): RentalAdEditDelivery.DisableDialog =
        rentalAdEditDelivery.disableDialog
}
