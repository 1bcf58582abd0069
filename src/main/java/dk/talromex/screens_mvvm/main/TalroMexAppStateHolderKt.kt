@file:JvmName("TalroMexAppStateHolderKt")

package dk.talromex.screens_mvvm.main

import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

// Follows nested graphs down to the first destination that is not itself a graph.
internal fun findStartDestination(graph: NavDestination): NavDestination {
    var startDestination = graph
    while (startDestination is NavGraph) {
        startDestination = getStartDestination(startDestination)
    }
    return startDestination
}

/**
 * Throws IllegalArgumentException when findNode finds nothing for startDestinationId, so
 * findStartDestination never returns null.
 */
private fun getStartDestination(startDestination: NavGraph): NavDestination {
    return startDestination.findNode(startDestination.startDestinationId)
        ?: throw IllegalArgumentException("Required value was null.")
}

@androidx.compose.runtime.Composable
fun rememberTalroMexAppStateHolder(
    navController: NavHostController = rememberNavController(),
    scaffoldState: ScaffoldState = rememberScaffoldState()
): TalroMexAppStateHolder {
    // Keyed on both arguments, so a new holder is built only when either instance changes.
    return androidx.compose.runtime.remember(key1 = scaffoldState, key2 = navController) {
        TalroMexAppStateHolder(
            navController, scaffoldState
        )
    }
}
