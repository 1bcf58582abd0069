/*
 * Copies the RentalAdEditDelivery with newDeliveryAnnouncement set to a non-null value; clearing
 * it goes through NullableNewDeliveryAnnouncementSetter instead.
 */
package dk.talromex.backend.model.domain.rentalad

object NewDeliveryAnnouncementSetter : Function2<RentalAdEditDelivery, RentalAdEditDelivery.NewDeliveryAnnouncement, RentalAdEditDelivery> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery, value: RentalAdEditDelivery.NewDeliveryAnnouncement): RentalAdEditDelivery =
        rentalAdEditDelivery.copy(newDeliveryAnnouncement = value)
}
