/*
 * Copies the RentalAdEditDelivery with feedback set to a non-null value; NullableFeedbackSetter is
 * the variant that can clear it.
 */
package dk.talromex.backend.model.domain.rentalad

object FeedbackSetter : Function2<RentalAdEditDelivery, RentalAdEditDelivery.Feedback, RentalAdEditDelivery> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery, value: RentalAdEditDelivery.Feedback): RentalAdEditDelivery =
        rentalAdEditDelivery.copy(feedback = value)
}
