/*
 * Returns a copy of the contents with the partial-routes instant booking dialog hidden.
 */
package dk.talromex.screens.ridesharing.create

fun OfferRideDetailsScreenContents.dismissInstantBookingDialog(): OfferRideDetailsScreenContents {
    return copy(showPartialRoutesInstantBookingDialog = false)
}
