/*
 * Marks the "add_pick_up_points" feature discovery as no longer pending and leaves the screen
 * state unchanged.
 */
package dk.talromex.screens.main

internal suspend fun OfferRideTabViewModel.clearAddPickUpPointsDiscovery(
    contents: OfferRideTabScreenContents
) {
    setFeatureDiscoveryPendingInteractor.set(
        "add_pick_up_points",
        false
    )
}
