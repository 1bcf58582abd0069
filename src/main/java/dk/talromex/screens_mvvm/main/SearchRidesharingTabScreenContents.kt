/*
 * Screen contents that hold only the current ride search query.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.rides.RideSearchQuery

data class SearchRidesharingTabScreenContents(val rideSearchQuery: RideSearchQuery)
