/*
 * Displayed state of the message screen: first name, message text, an error flag and a flag
 * marking user input in progress.
 */
package dk.talromex.screens.rental.reject

import dk.talromex.screens.ScreenContents

data class RentalRejectMessageScreenContents(
    val firstName: String,
    val message: String,
    val showError: Boolean,
    val userInputInProgress: Boolean,
) : ScreenContents
