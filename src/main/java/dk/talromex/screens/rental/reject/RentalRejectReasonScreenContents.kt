/*
 * Displayed state of the reason screen; rejectReason is nullable, so the state can exist with no
 * reason chosen, and showError flags an error.
 */
package dk.talromex.screens.rental.reject

import dk.talromex.screens.ScreenContents

data class RentalRejectReasonScreenContents(
    val firstName: String,
    val formattedPeriod: String,
    val rejectReason: RejectReason?,
    val showError: Boolean,
) : ScreenContents
