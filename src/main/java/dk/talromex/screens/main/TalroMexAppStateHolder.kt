package dk.talromex.screens.main

import androidx.navigation.NavHostController

/**
 * State holder wrapping the app's [NavHostController].
 */
class TalroMexAppStateHolder internal constructor(val navController: NavHostController) {

    /**
     * Does nothing when the route is already current. Otherwise everything up to and including the
     * start destination is popped, so the new route becomes the root.
     */
    fun navigateToRoute(route: String) {
        if (route != currentRoute) {
            navController.navigate(route) {
                // Avoid stacking copies of the same destination
                launchSingleTop = true
                // Restore state when reselecting a previously selected item
                restoreState = true
                // Pop up to and including the start destination of the graph
                popUpTo(navController.graph.findStartDestination().id) { inclusive = true }
            }
        }
    }

    /**
     * Tries to pop from the navController's back stack. See [NavHostController.popBackStack]
     */
    fun navigateUp() = navController.popBackStack()

    /**
     * Returns the route of the current destination, or null if there is none.
     */
    val currentRoute: String?
        get() = navController.currentDestination?.route
}
