/*
 * Returns newDeliveryAnnouncement as it is, null when absent, whereas
 * NewDeliveryAnnouncementGetter wraps the same field in an Either.
 */
package dk.talromex.backend.model.domain.rentalad

object NullableNewDeliveryAnnouncementGetter : Function1<RentalAdEditDelivery, RentalAdEditDelivery.NewDeliveryAnnouncement?> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): RentalAdEditDelivery.NewDeliveryAnnouncement? =
        rentalAdEditDelivery.newDeliveryAnnouncement
}
