/*
 * Copies the RentalAdEditDelivery with newDeliveryAnnouncement replaced by the argument; passing
 * null clears the field, which NewDeliveryAnnouncementSetter cannot do.
 */
package dk.talromex.backend.model.domain.rentalad

object NullableNewDeliveryAnnouncementSetter : Function2<RentalAdEditDelivery, RentalAdEditDelivery.NewDeliveryAnnouncement?, RentalAdEditDelivery> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery, newDeliveryAnnouncement: RentalAdEditDelivery.NewDeliveryAnnouncement?): RentalAdEditDelivery =
        rentalAdEditDelivery.copy(newDeliveryAnnouncement = newDeliveryAnnouncement)
}
