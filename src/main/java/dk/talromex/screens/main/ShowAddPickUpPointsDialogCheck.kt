/*
 * Reads whether the add-pick-up-points dialog is currently flagged as shown.
 */
package dk.talromex.screens.main

internal class ShowAddPickUpPointsDialogCheck : suspend (OfferRideTabScreenContents) -> Boolean {
    override suspend fun invoke(contents: OfferRideTabScreenContents): Boolean = contents.showAddPickUpPointsDialog
}
