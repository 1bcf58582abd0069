/*
 * Screen arguments that hold a single ride id as a Long.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenArgs

data class DuplicateRideDetailsScreenArgs(
    val rideId: Long
) : ScreenArgs
