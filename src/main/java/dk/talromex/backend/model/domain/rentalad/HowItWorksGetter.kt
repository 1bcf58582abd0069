/*
 * Reads the howItWorks section of a RentalAdEditDelivery, exposed as a Function1 object.
 */
package dk.talromex.backend.model.domain.rentalad

object HowItWorksGetter : Function1<RentalAdEditDelivery, RentalAdEditDelivery.HowItWorks> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): RentalAdEditDelivery.HowItWorks =
        rentalAdEditDelivery.howItWorks
}
