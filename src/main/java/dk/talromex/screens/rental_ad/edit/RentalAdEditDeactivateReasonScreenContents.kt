/*
 * Screen state: the chosen reason, the comment, and whether typing is ongoing.
 */
package dk.talromex.screens.rental_ad.edit

data class RentalAdEditDeactivateReasonScreenContents(
    val reason: RentalAdEditDeactivateReasonReasons?,
    val comment: String?,
    val textInputEditionInProgress: Boolean
)
