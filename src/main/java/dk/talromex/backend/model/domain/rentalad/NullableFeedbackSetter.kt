/*
 * Copies the RentalAdEditDelivery with feedback replaced by the argument, which may be null to
 * clear it.
 */
package dk.talromex.backend.model.domain.rentalad

object NullableFeedbackSetter : Function2<RentalAdEditDelivery, RentalAdEditDelivery.Feedback?, RentalAdEditDelivery> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery, feedback: RentalAdEditDelivery.Feedback?): RentalAdEditDelivery =
        rentalAdEditDelivery.copy(feedback = feedback)
}
