package dk.talromex.backend.model.domain.rentalad

import a4.Tuple7

/**
 * The arguments are positional, so their order must match the RentalAdEditDelivery constructor,
 * not the tuple's a to g order.
 */
object TupleToRentalAdEditDelivery : Function1<Tuple7<RentalAdEditDelivery.DisableDialog, Boolean, RentalAdEditDelivery.Feedback?, RentalAdEditDelivery.HowItWorks, RentalAdEditDelivery.Illustration, RentalAdEditDelivery.Instructions, RentalAdEditDelivery.NewDeliveryAnnouncement?>, RentalAdEditDelivery> {
    override fun invoke(tuple7: Tuple7<RentalAdEditDelivery.DisableDialog, Boolean, RentalAdEditDelivery.Feedback?, RentalAdEditDelivery.HowItWorks, RentalAdEditDelivery.Illustration, RentalAdEditDelivery.Instructions, RentalAdEditDelivery.NewDeliveryAnnouncement?>): RentalAdEditDelivery =
        RentalAdEditDelivery(
            tuple7.b(),
            tuple7.d(),
            tuple7.g(),
            tuple7.c(),
            tuple7.a(),
            tuple7.f(),
            tuple7.e()
        )
}
