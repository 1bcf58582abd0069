/*
 * Reads feedback as a plain nullable value, null when absent, unlike the Either returned by
 * FeedbackGetter.
 */
package dk.talromex.backend.model.domain.rentalad

object NullableFeedbackGetter : Function1<RentalAdEditDelivery, RentalAdEditDelivery.Feedback?> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): RentalAdEditDelivery.Feedback? =
        rentalAdEditDelivery.feedback
}
