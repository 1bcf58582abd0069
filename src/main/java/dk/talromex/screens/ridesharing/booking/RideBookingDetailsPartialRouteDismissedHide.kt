/*
 * Returns a copy of the screen contents with the partial-route information dialog flag cleared and
 * all other fields unchanged.
 */
package dk.talromex.screens.ridesharing.booking

internal class RideBookingDetailsPartialRouteDismissedHide : suspend (RideBookingDetailsScreenContents) -> RideBookingDetailsScreenContents {

    override suspend operator fun invoke(contents: RideBookingDetailsScreenContents): RideBookingDetailsScreenContents = contents.copy(showPartialRouteInformationDialog = false)
}
