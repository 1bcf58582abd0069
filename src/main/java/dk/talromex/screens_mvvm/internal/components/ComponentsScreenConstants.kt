/*
 * Holds the route string constant for the components screen.
 */
package dk.talromex.screens_mvvm.internal.components

internal object ComponentsScreenConstants {
    const val ROUTE = "components"
}
