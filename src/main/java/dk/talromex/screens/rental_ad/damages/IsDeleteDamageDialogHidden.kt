/*
 * Returns true when the contents have the delete-damage dialog flag cleared, the negation of the
 * shown check.
 */
package dk.talromex.screens.rental_ad.damages

private suspend fun isDeleteDamageDialogHidden(contents: RentalAdDamageScreenContents): Boolean =
    !contents.showDeleteDamageDialog
