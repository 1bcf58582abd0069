/*
 * Navigation helpers: a composable that supplies one state holder per nav controller, and
 * extensions that resolve a graph's start destination.
 */
@file:JvmName("TalroMexAppStateHolderKt")

package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

// Follows nested graphs down to the first start destination that is not a graph
internal tailrec fun NavDestination.findStartDestination(): NavDestination = when (this) {
    is NavGraph -> startDestination.findStartDestination()
    else -> this
}

/**
 * Throws IllegalArgumentException when no node matches the start destination id.
 */
private val NavGraph.startDestination: NavDestination
    get() = requireNotNull(findNode(startDestinationId))

@Composable
public fun rememberTalroMexAppStateHolder(
    navController: NavHostController = rememberNavController(),
): TalroMexAppStateHolder = remember(navController) {
    // Keyed on navController, so recompositions reuse this holder until the controller changes.
    TalroMexAppStateHolder(navController)
}
