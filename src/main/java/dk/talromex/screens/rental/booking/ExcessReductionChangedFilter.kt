/*
 * Tells whether a nullable excess-reduction value differs from the stored one; with no userInput,
 * only a non-null value counts as changed.
 */
package dk.talromex.screens.rental.booking

internal class ExcessReductionChangedFilter(
    private val excessReduced: Boolean?
) : (RentalBookingRentalDetailsScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents) =
        excessReduced != oldContents.rentalBookingRentalDetails!!.userInput?.excessReduced
}
