/*
 * Tab selection callback that first navigates to the route named by the tab's name, then informs
 * the view model of the new selection.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.users.UserTabs

private class MainActivityUserTabSelected(
    private val talroMexAppStateHolder: TalroMexAppStateHolder,
    private val activity: MainActivity
) : Function1<UserTabs.Tab, Unit> {
    override fun invoke(userTab: UserTabs.Tab) {
        talroMexAppStateHolder.navigateToRoute(userTab.name)
        activity.viewModel.onUserTabSelected(userTab)
    }
}
