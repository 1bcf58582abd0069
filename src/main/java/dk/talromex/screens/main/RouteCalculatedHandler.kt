/*
 * Passes a calculated direction to the model's conditional update, pairing the route-changed check
 * with the draft rewrite.
 */
package dk.talromex.screens.main

import dk.talromex.provider.direction.MapViewDirection

internal class RouteCalculatedHandler(private val model: OfferRideTabViewModel) : suspend (MapViewDirection) -> Unit {
    override suspend fun invoke(direction: MapViewDirection) {
        this.model.updateExistingContentsIfNeeded(RouteChangedCheck(direction), RideDraftRouteUpdate(this.model, direction))
    }
}
