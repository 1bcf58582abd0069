package dk.talromex.screens.ridesharing.search

/**
 * The filter screen is started with this code, so its result matches against it.
 */
object RideResultsScreenConstants {
    // Request code used when starting the search filter screen for a result.
    const val REQUEST_CODE_RIDE_SEARCH_FILTER: Int = 811
}
