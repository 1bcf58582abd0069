/*
 * Adds two view commands: scroll to the message view and show the partial-route information
 * dialog.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenView

interface RideBookingDetailsScreenView :
    ScreenView<RideBookingDetailsScreenArgs, RideBookingDetailsScreenContents> {
    fun scrollToMessageView()
    fun showPartialRouteInformationDialog()
}
