/*
 * Writes a calculated direction's distance, duration, polyline and ferry flag into the model's
 * shared ride draft, then returns contents holding the draft's rebuilt UI form.
 */
package dk.talromex.screens.main

import dk.talromex.provider.direction.MapViewDirection
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForOfferRide

internal class RideDraftRouteUpdate(private val model: OfferRideTabViewModel, private val mapViewDirection: MapViewDirection) : suspend (OfferRideTabScreenContents) -> OfferRideTabScreenContents {
    override suspend fun invoke(contents: OfferRideTabScreenContents): OfferRideTabScreenContents {
        model.rideDraft.distance = mapViewDirection.distance
        model.rideDraft.duration = mapViewDirection.duration
        model.rideDraft.routePolyline = mapViewDirection.polyline
        model.rideDraft.viaFerry = mapViewDirection.takesFerry
        val draftUIContents: RideDraftUIContentsForOfferRide = model.rideDraft.toRideDraftUIContentsForOfferRide()
        // The ferry flag can only be switched on here: if the contents already show it and the new
        // route has no ferry, it stays true.
        return contents.copy(rideDraftUIContents = draftUIContents, showViaFerry = draftUIContents.viaFerry || contents.showViaFerry)
    }
}
