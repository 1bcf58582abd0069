/*
 * Reports whether the screen contents currently flag the partial-route information dialog as
 * shown.
 */
package dk.talromex.screens.ridesharing.booking

internal class RideBookingDetailsPartialRouteDismissedShowCheck : suspend (RideBookingDetailsScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: RideBookingDetailsScreenContents): Boolean = contents.showPartialRouteInformationDialog
}
