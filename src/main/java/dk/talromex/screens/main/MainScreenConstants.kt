/*
 * Holds the route name used to navigate to the main screen.
 */
package dk.talromex.screens.main

object MainScreenConstants {
    const val ROUTE = "main"
}
