/*
 * Screen arguments with one flag: whether the via-highway option is shown.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenArgs

data class EditRouteScreenArgs(
    val showViaHighway: Boolean,
) : ScreenArgs
