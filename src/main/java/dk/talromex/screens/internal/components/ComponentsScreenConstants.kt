/*
 * Holds the route string under which the components screen is registered for navigation.
 */
package dk.talromex.screens.internal.components

object ComponentsScreenConstants {

    const val ROUTE = "components"
}
