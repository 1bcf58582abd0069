package dk.talromex.screens.user.profile

import dk.talromex.backend.model.domain.users.UserProfile

/**
 * Loaded profile and whether it belongs to the current user.
 */
data class ProfileScreenContents(
    val userIsCurrentUser: Boolean,
    val userProfile: UserProfile
)
