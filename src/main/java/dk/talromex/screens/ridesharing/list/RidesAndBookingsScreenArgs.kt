/*
 * Picks which dashboard list, normal or pending, the screen shows.
 */
package dk.talromex.screens.ridesharing.list

import dk.talromex.screens.ScreenArgs

data class RidesAndBookingsScreenArgs (val type: Type) : ScreenArgs {
    enum class Type {
        NORMAL, PENDING
    }
}
