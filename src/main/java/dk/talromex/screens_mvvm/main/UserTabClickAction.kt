/*
 * Turns a tab-click callback into a no-argument lambda by binding one UserTabs.Tab, so each call
 * reports that same tab.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.users.UserTabs

import kotlin.Unit

// region UserTabClickAction
@Suppress("FunctionNaming")
internal class UserTabClickAction(
    private val onUserTabClicked: (UserTabs.Tab) -> Unit,
    private val userTab: UserTabs.Tab,
) : () -> Unit {
    override fun invoke() = onUserTabClicked(userTab)
}
// endregion
