/*
 * Immutable data class holding a title and filter string, passed on as ScreenArgs.
 */
package dk.talromex.screens_mvvm.users

import dk.talromex.screens.ScreenArgs

data class RentalsAllScreenArgs(
    val title: String,
    val filter: String,
) : ScreenArgs
