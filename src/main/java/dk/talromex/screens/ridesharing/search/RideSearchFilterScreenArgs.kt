/*
 * Arguments handed to the ride search filter screen: the search filter it starts from.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.screens.ScreenArgs

data class RideSearchFilterScreenArgs(
    val searchRidesFilter: SearchRidesFilter
) : ScreenArgs
