/*
 * Result returned to the caller; the reason is a string and the comment may be null.
 */
package dk.talromex.screens.rental_ad.edit

data class RentalAdEditDeactivateReasonScreenResult(
    val reason: String,
    val comment: String?
)
