@file:JvmName("TalroMexAppStateHolderKt")

package dk.talromex.screens_mvvm.main

import a1.i1_2
import a1.k1_2
import v4.p_2
import v4.r_2
import v4.u_2
import x4.i_2

// Follows nested graphs down to the first destination that is not itself a graph.
internal fun findStartDestination(graph: p_2): p_2 {
    var startDestination = graph
    while (startDestination is r_2) {
        startDestination = getStartDestination(startDestination)
    }
    return startDestination
}

/**
 * Throws IllegalArgumentException when E finds nothing for M, so findStartDestination never
 * returns null.
 */
private fun getStartDestination(startDestination: r_2): p_2 {
    return startDestination.E(startDestination.M())
        ?: throw IllegalArgumentException("Required value was null.")
}

@androidx.compose.runtime.Composable
fun rememberTalroMexAppStateHolder(
    navController: u_2 = i_2.d(),
    scaffoldState: k1_2 = i1_2.f()
): TalroMexAppStateHolder {
    // Keyed on both arguments, so a new holder is built only when either instance changes.
    return androidx.compose.runtime.remember(key1 = scaffoldState, key2 = navController) {
        TalroMexAppStateHolder(
            navController, scaffoldState
        )
    }
}
