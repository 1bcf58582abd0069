/*
 * Profile screen state: the profile, whether it is the current user's, report-dialog visibility
 * and an optional tab mode.
 */
package dk.talromex.screens_mvvm.users.profile

import dk.talromex.backend.model.domain.users.UserProfile
import dk.talromex.backend.model.domain.users.UserTabsMode

data class ProfileScreenContents(
    val showReportUserDialog: Boolean,
    val userIsCurrentUser: Boolean,
    val userProfile: UserProfile,
    val mode: UserTabsMode?
)
