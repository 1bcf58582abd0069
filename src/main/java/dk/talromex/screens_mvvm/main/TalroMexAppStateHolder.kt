/*
 * Holds the app's navigation controller and scaffold state and navigates between routes, skipping
 * a request for the route already shown.
 */
package dk.talromex.screens_mvvm.main

import androidx.compose.material.ScaffoldState
import androidx.navigation.NavHostController

class TalroMexAppStateHolder(
    val navController: NavHostController,
    val scaffoldState: ScaffoldState
) {
    val currentRoute: String?
        get() = navController.currentDestination?.route

    fun navigateToRoute(route: String) {
        if (route != currentRoute) {
            navController.navigate(route) {
                launchSingleTop = true
                restoreState = true
                // Pops back to the innermost start destination and saves the popped state so that
                // restoreState can bring it back.
                popUpTo(findStartDestination(navController.graph).id) {
                    saveState = true
                }
            }
        }
    }

    fun navigateUp() = navController.popBackStack()
}
