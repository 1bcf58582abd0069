/*
 * Returns a copy whose ride conflict date-time is null; other fields stay unchanged.
 */
package dk.talromex.screens.main

internal fun OfferRideTabScreenContents.dismissRideConflictDialog(): OfferRideTabScreenContents =
    copy(
        rideConflictDateTime = null,
    )
