/*
 * Arguments for the cars tab screen, carrying only its title.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.screens.ScreenArgs

data class YourCarsTabScreenArgs(
    val title: String,
): ScreenArgs
