/*
 * Click handler for one result row that branches on the result's kind. Cached and place results go
 * to their own view model handlers along with the result. The current location entry only asks the
 * view model to start using the user's location.
 */
package dk.talromex.screens.selectlocation

internal class LocationSearchResultClickAction(private val locationSearchResultItem: LocationSearchResultItem, private val activity: SelectLocationActivity) : () -> Unit {

    override operator fun invoke() {
        when (val locationSearchResult = locationSearchResultItem.locationSearchResult) {
            is LocationSearchResult.CachedResult -> activity.viewModel.onLocationSearchResultCachedResultClicked(locationSearchResult)
            is LocationSearchResult.PlaceResult -> activity.viewModel.onLocationSearchResultPlaceResultClicked(locationSearchResult)
            is LocationSearchResult.CurrentLocationResult -> activity.viewModel.onUseCurrentUserLocationRequested()
        }
    }

}
