/*
 * Rebuilds a RentalAdEditDelivery from the Tuple7 layout produced by RentalAdEditDeliveryToTuple,
 * undoing that flattening.
 */
package dk.talromex.backend.model.domain.rentalad

import arrow.core.Tuple7

object TupleToRentalAdEditDelivery : Function1<Tuple7<RentalAdEditDelivery.DisableDialog, Boolean, RentalAdEditDelivery.Feedback?, RentalAdEditDelivery.HowItWorks, RentalAdEditDelivery.Illustration, RentalAdEditDelivery.Instructions, RentalAdEditDelivery.NewDeliveryAnnouncement?>, RentalAdEditDelivery> {
    /**
     * Arguments are positional, so tuple slots 2, 4, 7, 3, 1, 6, 5 (enabled, howItWorks,
     * newDeliveryAnnouncement, feedback, disableDialog, instructions, illustration) follow the
     * constructor's parameter order rather than the tuple's.
     */
    override fun invoke(tuple7: Tuple7<RentalAdEditDelivery.DisableDialog, Boolean, RentalAdEditDelivery.Feedback?, RentalAdEditDelivery.HowItWorks, RentalAdEditDelivery.Illustration, RentalAdEditDelivery.Instructions, RentalAdEditDelivery.NewDeliveryAnnouncement?>): RentalAdEditDelivery =
        RentalAdEditDelivery(
            tuple7.second,
            tuple7.fourth,
            tuple7.seventh,
            tuple7.third,
            tuple7.first,
            tuple7.sixth,
            tuple7.fifth
        )
}
