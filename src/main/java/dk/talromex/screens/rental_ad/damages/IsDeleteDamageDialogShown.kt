/*
 * Reads the delete-damage dialog flag straight from the contents, returning true while it is set.
 */
package dk.talromex.screens.rental_ad.damages

private suspend fun isDeleteDamageDialogShown(contents: RentalAdDamageScreenContents): Boolean =
    contents.showDeleteDamageDialog
