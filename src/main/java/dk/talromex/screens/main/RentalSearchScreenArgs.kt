/*
 * Carries the user's search configuration into the rental search screen.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserSearchConfiguration
import dk.talromex.screens.ScreenArgs

data class RentalSearchScreenArgs(val userSearchConfiguration: UserSearchConfiguration) : ScreenArgs
