/*
 * Ignores the contents it receives and only asks the view model to refresh the ride pricing.
 */
package dk.talromex.screens.ridesharing.booking

internal class RideBookingDetailsSeatsCountChangedRefreshPricing(
    private val model: RideBookingDetailsViewModel,
) : suspend (RideBookingDetailsScreenContents) -> Unit {

    override suspend operator fun invoke(contents: RideBookingDetailsScreenContents) {
        model.updateRidePricing()
    }
}
