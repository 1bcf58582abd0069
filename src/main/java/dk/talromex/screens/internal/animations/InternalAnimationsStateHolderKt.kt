/*
 * Navigation helpers: finding the first non-graph start destination, and keeping one state holder
 * per controller.
 */
@file:JvmName("InternalAnimationsStateHolderKt")

package dk.talromex.screens.internal.animations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

// Follows nested graphs down to the first destination that is not itself a graph.
internal tailrec fun findStartDestination(graph: NavDestination): NavDestination =
    if (graph is NavGraph) findStartDestination(graph.startDestination) else graph

/**
 * Looks up the start node by id and throws IllegalArgumentException if it is missing.
 */
private val NavGraph.startDestination: NavDestination
    get() = requireNotNull(findNode(startDestinationId))

/**
 * A new holder is built only when a different controller is passed in.
 */
@Composable
fun rememberInternalAnimationsStateHolder(
    navController: NavHostController = rememberNavController()
) = remember(navController) { InternalAnimationsStateHolder(navController) }
