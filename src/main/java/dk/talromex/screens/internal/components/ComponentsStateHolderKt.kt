/*
 * Creates a ComponentsStateHolder that is remembered across recompositions and keyed on its
 * controller. Also defines helpers that find a navigation graph's innermost start destination by
 * walking down nested graphs.
 */
@file:JvmName("ComponentsStateHolderKt")

package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.compose.rememberNavController

@Composable
fun rememberComponentsStateHolder(
    navController: NavHostController = rememberNavController()
): ComponentsStateHolder = remember(navController) {
    // A new holder is built only when a different controller is passed in; passing the same
    // controller keeps the existing instance.
    ComponentsStateHolder(navController=navController)
}

// Follows nested graphs down to the first non-graph start destination.
private tailrec fun findStartDestination(graph: NavDestination): NavDestination =
    if (graph is NavGraph) findStartDestination(graph.startDestination) else graph

/**
 * Looks up the node for the graph's start id; requireNotNull throws IllegalArgumentException when
 * no such node exists.
 */
private val NavGraph.startDestination: NavDestination
    get() = requireNotNull(findNode(startDestinationId))
