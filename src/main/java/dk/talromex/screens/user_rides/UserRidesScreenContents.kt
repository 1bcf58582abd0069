/*
 * Holds the rides the screen shows, already filtered to active ones.
 */
package dk.talromex.screens.user_rides

import dk.talromex.backend.model.domain.rides.UserRide

data class UserRidesScreenContents(val userRides: List<UserRide>)
