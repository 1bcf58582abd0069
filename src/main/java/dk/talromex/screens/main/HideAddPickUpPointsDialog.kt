/*
 * Clears the add-pick-up-points dialog flag in two forms, a suspend function object and an
 * extension, each returning a changed copy.
 */
package dk.talromex.screens.main

internal class HideAddPickUpPointsDialog : suspend (OfferRideTabScreenContents) -> OfferRideTabScreenContents {
    override suspend fun invoke(contents: OfferRideTabScreenContents): OfferRideTabScreenContents = contents.copy(showAddPickUpPointsDialog = false)
}

internal fun OfferRideTabScreenContents.hideAddPickUpPointsDialog(): OfferRideTabScreenContents =
    copy(
        showAddPickUpPointsDialog = false,
    )
