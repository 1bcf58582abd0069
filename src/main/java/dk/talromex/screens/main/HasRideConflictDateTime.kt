/*
 * Reports whether a ride conflict date-time is set, the state dismissRideConflictDialog clears.
 */
package dk.talromex.screens.main

internal fun OfferRideTabScreenContents.hasRideConflictDateTime(): Boolean =
    rideConflictDateTime != null
