/*
 * Holds the navigation route string for the internal animations screen.
 */
package dk.talromex.screens.internal.animations

object InternalAnimationsScreenConstants {
    const val ROUTE = "animations"
}
