/*
 * Returns a copy of the RentalAdEditDelivery with howItWorks replaced by value, leaving the other
 * fields as they were.
 */
package dk.talromex.backend.model.domain.rentalad

object HowItWorksSetter : Function2<RentalAdEditDelivery, RentalAdEditDelivery.HowItWorks, RentalAdEditDelivery> {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery, value: RentalAdEditDelivery.HowItWorks): RentalAdEditDelivery =
        rentalAdEditDelivery.copy(howItWorks = value)
}
