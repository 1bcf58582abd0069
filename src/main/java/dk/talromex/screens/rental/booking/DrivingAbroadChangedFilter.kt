/*
 * Reports whether a new driving-abroad choice differs from the stored one; a missing userInput
 * always counts as changed.
 */
package dk.talromex.screens.rental.booking

internal class DrivingAbroadChangedFilter(private val abroad: Boolean) : (RentalBookingRentalDetailsScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents) =
        abroad != oldContents.rentalBookingRentalDetails!!.userInput?.abroad
}
