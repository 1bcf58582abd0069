/*
 * Wraps a UserRidesAll value so it can be passed wherever ScreenContents is expected.
 */
package dk.talromex.screens_mvvm.users

import dk.talromex.backend.model.domain.users.UserRidesAll
import dk.talromex.screens.ScreenContents

data class RidesAllScreenContents(val userRidesAll: UserRidesAll) : ScreenContents
