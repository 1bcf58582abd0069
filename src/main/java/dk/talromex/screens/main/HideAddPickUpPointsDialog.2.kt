package dk.talromex.screens.main

/**
 * Returns a copy with only the dialog flag cleared. The receiver is left unchanged.
 */
internal fun OfferRideTabScreenContents.hideAddPickUpPointsDialog(): OfferRideTabScreenContents =
    copy(
        showAddPickUpPointsDialog = false,
    )
