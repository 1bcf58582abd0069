/*
 * Contents for the rides tab screen, holding the user's rides.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.users.UserRides

public data class RidesTabScreenContents(
    val userRides: UserRides,
)
