/*
 * When invoked with a Unit result, asks the view model to navigate with ScreenNavigation.Finish.
 */
package dk.talromex.screens.notificationpreferences

import dk.talromex.screens.ScreenNavigation

internal class ActionButtonFinish(
    private val model: NotificationPreferencesViewModel
) {
    operator fun invoke(unit: Unit) {
        model.navigate(ScreenNavigation.Finish)
    }
}
