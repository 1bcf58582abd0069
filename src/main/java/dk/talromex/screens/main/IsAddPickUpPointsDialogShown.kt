/*
 * Reports the add pick-up points dialog flag as stored, with no other check.
 */
package dk.talromex.screens.main

internal fun OfferRideTabScreenContents.isAddPickUpPointsDialogShown(): Boolean =
    showAddPickUpPointsDialog
