/*
 * Immutable screen state holding only the shown ride search query.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.rides.RideSearchQuery

data class RideSearchScreenContents(
  val rideSearchQuery: RideSearchQuery,
)
