package dk.talromex.backend.model.domain.rentalad

import arrow.core.Either
import arrow.core.left
import arrow.core.right

/**
 * A missing announcement comes back as Left holding the source, not as null as in
 * NullableNewDeliveryAnnouncementGetter.
 */
object NewDeliveryAnnouncementGetter : Function1<RentalAdEditDelivery, Either<RentalAdEditDelivery, RentalAdEditDelivery.NewDeliveryAnnouncement>> {
    // Right with the announcement when present, otherwise Left with the unchanged source.
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): Either<RentalAdEditDelivery, RentalAdEditDelivery.NewDeliveryAnnouncement> =
        rentalAdEditDelivery.newDeliveryAnnouncement?.right() ?: rentalAdEditDelivery.left()
}
