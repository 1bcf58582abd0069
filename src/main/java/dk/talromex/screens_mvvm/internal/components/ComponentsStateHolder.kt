/*
 * Wraps a NavHostController and a ScaffoldState so composables share one navigation and scaffold
 * state; the remember helper builds a new holder only when either input changes.
 */
package dk.talromex.screens_mvvm.internal.components

import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

@Stable
internal class ComponentsStateHolder(
    val navController: NavHostController,
    val scaffoldState: ScaffoldState,
) {

    val currentRoute: String?
        get() = navController.currentDestination?.route

    /**
     * Does nothing when already on the route; otherwise launchSingleTop stops a duplicate being
     * stacked, and popping to the innermost start destination with saveState and restoreState
     * keeps one back stack whose popped entries get their state back on return.
     */
    fun navigateToRoute(route: String) {
        if (route != currentRoute) {
            navController.navigate(route) {
                launchSingleTop = true
                restoreState = true
                popUpTo(findStartDestination(navController.graph).id) {
                    saveState = true
                }
            }
        }
    }

    fun navigateUp(): Boolean = navController.navigateUp()
}

// Follows nested graphs down to the innermost start destination.
internal tailrec fun findStartDestination(graph: NavDestination): NavDestination =
    if (graph is NavGraph) findStartDestination(graph.startDestination) else graph

/**
 * requireNotNull throws IllegalArgumentException if the graph has no node with its start
 * destination id.
 */
private val NavGraph.startDestination: NavDestination
    get() = requireNotNull(findNode(startDestinationId))

@Composable
internal fun rememberComponentsStateHolder(
    navController: NavHostController = rememberNavController(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
): ComponentsStateHolder = remember(navController, scaffoldState) {
    ComponentsStateHolder(
        navController = navController,
        scaffoldState = scaffoldState,
    )
}
