/*
 * Returns a copy of the contents with the delete-damage dialog flag set, leaving the other fields
 * as they are.
 */
package dk.talromex.screens.rental_ad.damages

private suspend fun withDeleteDamageDialogShown(contents: RentalAdDamageScreenContents): RentalAdDamageScreenContents =
    contents.copy(showDeleteDamageDialog = true)
