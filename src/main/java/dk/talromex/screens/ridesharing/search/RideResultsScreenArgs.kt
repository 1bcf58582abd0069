/*
 * Holds the ride search query that the results presenter sends and copies into ride alerts.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.screens.ScreenArgs

data class RideResultsScreenArgs(
    val rideSearchQuery: RideSearchQuery
) : ScreenArgs
