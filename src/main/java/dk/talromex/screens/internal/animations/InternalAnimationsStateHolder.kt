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
                // Clears the back stack through the start destination, leaving only the new route.
                popUpTo(findStartDestination(navController.graph).id) {
                    inclusive = true
                }
            }
        }
    }

    fun navigateUp(): Boolean = navController.navigateUp()
}
