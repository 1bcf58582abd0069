/*
 * Main screen state: the user's tabs with the selected one, a pending deep link, the fraud-dialog
 * flag, an optional looking-for mode and the unread message count.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.deeplinks.DeepLink
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.backend.model.domain.users.UserTabsMode

data class MainScreenContents(
    val deepLink: DeepLink?,
    val selectedUserTab: UserTabs.Tab,
    val showFraudDialog: Boolean,
    val userTabs: UserTabs,
    val lookingForMode: UserTabsMode?,
    val unreadMessageCount: Int
)
