/*
 * Navigation arguments for the rides tab, carrying only its title.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.screens.ScreenArgs

public data class RidesTabScreenArgs(
    val title: String,
) : ScreenArgs {
}
