/*
 * Wraps a NavHostController so callers can navigate by route string and go up without handling the
 * controller directly.
 */
package dk.talromex.screens.internal.components

import androidx.navigation.NavHostController

class ComponentsStateHolder(
    val navController: NavHostController
) {

    val currentRoute: String?
        get() = navController.currentDestination?.route

    fun navigateToRoute(route: String) {
        // Skips navigation when already on the route, so reselecting the current destination adds
        // no back-stack entry. launchSingleTop reuses a matching top entry, and restoreState asks
        // for any state saved for that destination.
        if (route != currentRoute) {
            navController.navigate(route) {
                launchSingleTop = true
                restoreState = true
            }
        }
    }

    fun navigateUp(): Boolean = navController.navigateUp()
}
