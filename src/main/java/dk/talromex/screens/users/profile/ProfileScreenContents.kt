/*
 * Wraps a loaded UserProfile as the profile screen's API contents model.
 */
package dk.talromex.screens.users.profile

import dk.talromex.backend.model.domain.users.UserProfile
import dk.talromex.screens.api.ApiScreenContents

data class ProfileScreenContents(override val model: UserProfile) :
    ApiScreenContents<UserProfile>
