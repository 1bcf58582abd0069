/*
 * Holds a single title string, passed as ScreenArgs to the rentals tab screen.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.screens.ScreenArgs

public data class RentalsTabScreenArgs(
    val title: String
) : ScreenArgs
