package dk.talromex.backend.model.domain.rentalad

import arrow.core.Either
import arrow.core.left
import arrow.core.right

/**
 * A missing feedback comes back as Left holding the source, not as null as in
 * NullableFeedbackGetter.
 */
object FeedbackGetter : Function1<RentalAdEditDelivery, Either<RentalAdEditDelivery, RentalAdEditDelivery.Feedback>> {
    // Right with the feedback when present, otherwise Left with the unchanged source.
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): Either<RentalAdEditDelivery, RentalAdEditDelivery.Feedback> =
        rentalAdEditDelivery.feedback?.right() ?: rentalAdEditDelivery.left()
}
