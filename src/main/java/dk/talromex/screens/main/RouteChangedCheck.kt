/*
 * Reports whether a direction differs from the displayed draft in distance, duration, polyline or
 * ferry flag; a ferry flip alone, with the other three equal, yields true.
 */
package dk.talromex.screens.main

import dk.talromex.provider.direction.MapViewDirection

internal class RouteChangedCheck(private val mapViewDirection: MapViewDirection) : suspend (OfferRideTabScreenContents) -> Boolean {
    override suspend fun invoke(contents: OfferRideTabScreenContents): Boolean = mapViewDirection.distance != contents.rideDraftUIContents.distance || mapViewDirection.duration != contents.rideDraftUIContents.duration || mapViewDirection.polyline != contents.rideDraftUIContents.routePolyline || mapViewDirection.takesFerry != contents.rideDraftUIContents.viaFerry
}
