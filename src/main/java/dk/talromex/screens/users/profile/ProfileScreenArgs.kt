/*
 * Identifies a user's profile screen by user id, giving its API path and two inherited behaviours
 * hidden from JSON.
 */
package dk.talromex.screens.users.profile

import com.fasterxml.jackson.annotation.JsonIgnore
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.api.ApiScreenArgs

data class ProfileScreenArgs(val userId: Long): ApiScreenArgs {
    /**
     * E.g. userId 42 gives users/42/profile.
     */
    override val endpointPath: String = "users/$userId/profile"

    @get:JsonIgnore
    override val rootScreenRelaunch: Boolean
        get() = super.rootScreenRelaunch

    @JsonIgnore
    override fun isSameScreenThan(args: ScreenArgs): Boolean = super.isSameScreenThan(args)
}
