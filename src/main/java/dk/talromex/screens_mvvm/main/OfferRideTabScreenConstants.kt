/*
 * Holds a request code, the pickup-point limit and a pickup-point request-code base for the
 * offer-ride tab.
 */
package dk.talromex.screens_mvvm.main

object OfferRideTabScreenConstants {
    const val REQUEST_CODE_PICK_DATE_TIMES = 91

    const val MAX_PICKUP_POINTS = 100
    const val REQUEST_CODE_PICKUP_POINT_BASE = 1000
}
