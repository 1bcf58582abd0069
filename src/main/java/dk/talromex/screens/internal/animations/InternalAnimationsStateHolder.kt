package dk.talromex.screens.internal.animations

import androidx.navigation.NavHostController

class InternalAnimationsStateHolder(val navController: NavHostController) {
    val currentRoute: String? get() = navController.currentDestination?.route

    fun navigateToRoute(route: String) {
        // Reselecting the current route does nothing.
        if (route != currentRoute) {
            navController.navigate(route) {
                launchSingleTop = true
                restoreState = true
                // Clears the back stack up to the start destination, saving the state of the cleared entries.
                popUpTo(findStartDestination(navController.graph).id) {
                    saveState = true
                }
            }
        }
    }

    fun navigateUp(): Boolean = navController.navigateUp()
}
