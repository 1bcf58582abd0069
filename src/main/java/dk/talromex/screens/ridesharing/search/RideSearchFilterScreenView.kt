/*
 * View contract for the ride search filter screen; finishWithResult closes it, returning the
 * chosen search filter.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.screens.ScreenView

interface RideSearchFilterScreenView :
    ScreenView<RideSearchFilterScreenArgs, RideSearchFilterScreenContents> {
    fun finishWithResult(searchRidesFilter: SearchRidesFilter)
}
