/*
 * Composable content lambda that reads the main screen state from the view model. Once contents
 * exist, it draws the bottom navigation with the selected tab, the tab list and the unread count.
 */
package dk.talromex.screens_mvvm.main

import c1.i_2
import c1.n1_2

import dk.talromex.screens.ScreenState

import e8.c_2

private class MainActivityTalroMexContent(
    private val activity: MainActivity,
    private val systemUiController: c_2,
    private val talroMexAppStateHolder: TalroMexAppStateHolder
) : Function2<i_2?, Int, Unit> {
    override fun invoke(composer: i_2?, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if (changed and 0b1011 xor 0b0010 == 0 && composer!!.s()) {
            composer.A()
        } else {
            (n1_2.b(activity.viewModel.stateFlow, null, composer, 8, 1).value as ScreenState<MainScreenContents>).contentsOrNull()?.let { contents ->
                activity.MainBottomNavigation(
                    systemUiController,
                    contents.selectedUserTab,
                    contents.userTabs,
                    MainActivityUserTabSelected(talroMexAppStateHolder, activity),
                    unreadMessageCount = contents.unreadMessageCount,
                    composer = composer
                )
            }
        }
    }
}
