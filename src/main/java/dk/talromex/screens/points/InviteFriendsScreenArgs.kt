/*
 * An argument-free screen args object that supplies a fixed endpoint path for inviting friends.
 */
package dk.talromex.screens.points

import dk.talromex.screens.api.BasicApiScreenArgs

data object InviteFriendsScreenArgs : BasicApiScreenArgs {
    override val endpointPath: String = "points/invite_friends"
}
