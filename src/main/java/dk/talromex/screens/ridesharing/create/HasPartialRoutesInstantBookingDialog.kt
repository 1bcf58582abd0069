/*
 * Exposes the partial-routes instant-booking dialog flag as a read-only Boolean property.
 */
package dk.talromex.screens.ridesharing.create

val OfferRideDetailsScreenContents.hasPartialRoutesInstantBookingDialog: Boolean
    get() = showPartialRoutesInstantBookingDialog
