/*
 * Extends ScreenView with one call that shows the partial-routes instant booking dialog.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenView

interface OfferRideDetailsScreenView : ScreenView<OfferRideDetailsScreenArgs, OfferRideDetailsScreenContents> {
    fun showPartialRoutesInstantBookingDialog()

}
