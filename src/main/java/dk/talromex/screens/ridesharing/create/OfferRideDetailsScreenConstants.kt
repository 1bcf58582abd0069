/*
 * Holds one Int request-code constant for adjusting route leg prices.
 */
package dk.talromex.screens.ridesharing.create

object OfferRideDetailsScreenConstants {

    const val REQUEST_CODE_ADJUST_RIDE_ROUTE_LEGS_PRICES = 7415
}
