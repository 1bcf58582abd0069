/*
 * Picks which month's transfers to load, given as month and year.
 */
package dk.talromex.screens.transfers

import dk.talromex.screens.ScreenArgs

data class TransfersScreenArgs(
    val month: Int,
    val year: Int
) : ScreenArgs
