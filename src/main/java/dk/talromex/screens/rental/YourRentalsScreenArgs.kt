/*
 * Screen arguments choosing which rental list the screen shows: normal or pending.
 */
package dk.talromex.screens.rental

import dk.talromex.screens.ScreenArgs

data class YourRentalsScreenArgs(val type: Type) : ScreenArgs {
    enum class Type {
        NORMAL,
        PENDING,
    }
}
