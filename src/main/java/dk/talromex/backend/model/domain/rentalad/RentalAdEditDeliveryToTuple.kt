/*
 * Flattens a RentalAdEditDelivery into a Tuple7 of its seven fields in alphabetical order:
 * disableDialog, enabled, feedback, howItWorks, illustration, instructions,
 * newDeliveryAnnouncement. TupleToRentalAdEditDelivery rebuilds the object from this same slot
 * layout, so a change to the order here must be matched there.
 */
package dk.talromex.backend.model.domain.rentalad

import arrow.core.Tuple7

object RentalAdEditDeliveryToTuple : Function1<RentalAdEditDelivery, Tuple7<RentalAdEditDelivery.DisableDialog, Boolean, RentalAdEditDelivery.Feedback?, RentalAdEditDelivery.HowItWorks, RentalAdEditDelivery.Illustration, RentalAdEditDelivery.Instructions, RentalAdEditDelivery.NewDeliveryAnnouncement?>> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): Tuple7<RentalAdEditDelivery.DisableDialog, Boolean, RentalAdEditDelivery.Feedback?, RentalAdEditDelivery.HowItWorks, RentalAdEditDelivery.Illustration, RentalAdEditDelivery.Instructions, RentalAdEditDelivery.NewDeliveryAnnouncement?> =
        Tuple7(
            rentalAdEditDelivery.disableDialog,
            rentalAdEditDelivery.enabled,
            rentalAdEditDelivery.feedback,
            rentalAdEditDelivery.howItWorks,
            rentalAdEditDelivery.illustration,
            rentalAdEditDelivery.instructions,
            rentalAdEditDelivery.newDeliveryAnnouncement
        )
}
