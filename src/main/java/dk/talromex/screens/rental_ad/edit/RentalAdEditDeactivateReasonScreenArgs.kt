/*
 * Arguments that supply the screen title and the action button label.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

data class RentalAdEditDeactivateReasonScreenArgs(
    val title: String,
    val actionButtonTitle: String
) : ScreenArgs
