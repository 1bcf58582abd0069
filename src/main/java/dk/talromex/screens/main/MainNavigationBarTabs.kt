package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dk.talromex.backend.model.domain.users.UserTabs
import androidx.compose.foundation.layout.RowScope

@Composable
internal fun RowScope.MainNavigationBarTabs(
    userTabs: UserTabs,
    activity: MainActivity,
    unreadMessageCount: Int,
    selectedUserTab: UserTabs.Tab?,
    onUserTabClicked: (UserTabs.Tab) -> Unit
) {
    userTabs.tabs.forEach { userTab ->
        val isUserTabSelected = selectedUserTab == userTab
        with(activity) {
            UserTabView(
                userTab, unreadMessageCount, isUserTabSelected, remember(onUserTabClicked, userTab) { { onUserTabClicked(userTab) } }
            )
        }
    }
}
