/*
 * Contents of the rides tab, holding the user's rides as one value.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.screens.ScreenContents

data class RidesTabScreenContents(
    val userRides: UserRides,
) : ScreenContents
