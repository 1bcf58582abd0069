/*
 * Works out a route through a list of geocoded waypoints by sending an asynchronous routing
 * request and reducing the first route in the reply to a MapViewDirection. The first waypoint is
 * the origin and the last is the destination. Any points in between are sent as intermediate
 * waypoints. Ferries and highways are avoided only when the matching flag is explicitly false. The
 * completion gets a Failure when there are fewer than two waypoints, when the request fails, or
 * when the reply is missing, not OK or has no routes.
 */
package dk.talromex.provider.direction.services

import P4.DirectionCallback
import P4.RoutingApi

import R4.DirectionResult

import dk.talromex.backend.model.api.LegacyBackendResponse
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.utils.legacy.Constants
import dk.talromex.provider.direction.DirectionProvider
import dk.talromex.provider.direction.MapViewDirection
import dk.talromex.utils.extensions.getLatLng

class GoogleDirectionProvider : DirectionProvider() {
    override fun calculateRoute(
        waypoints: List<GeocodedWaypoint>,
        allowFerries: Boolean?,
        allowHighways: Boolean?,
        completion: (LegacyBackendResponse<MapViewDirection, Unit>) -> Unit
    ) {
        val latLngList = waypoints.map { it.getLatLng() }

        // A route needs both an origin and a destination, so with zero or one waypoint no request
        // is made and the else branch reports failure.
        if (latLngList.size > 1) {
            val startRouteOptions = RoutingApi.create(Constants.TALROMEX_ANDROID_API_KEY_FOR_GOOGLE_WEB_APIS)
                .origin(waypoints.first().getLatLng())

            // Only the middle points go here. For five points, subList(1, 4) gives indices 1 to 3,
            // leaving index 0 as the origin and index 4 as the destination. With exactly two
            // points the step is skipped.
            if (latLngList.size > 2) {
                startRouteOptions.waypoints(latLngList.subList(1, latLngList.size - 1))
            }

            startRouteOptions
                .destination(latLngList.last())
                .run {
                    // A null flag counts as allowed, so ferries and highways are avoided only on
                    // an explicit false.
                    if (allowFerries == false) {
                        this.avoid("ferries")
                    } else {
                        this
                    }
                }
                .run {
                    if (allowHighways == false) {
                        this.avoid("highways")
                    } else {
                        this
                    }
                }
                .enqueue(
                    object : DirectionCallback {
                        override fun onDirectionSuccess(
                            direction: DirectionResult?,
                            rawBody: String
                        ) {
                            // A null result, a non-OK status and an empty route list are all
                            // treated as the same failure.
                            if (
                                direction == null ||
                                !direction.isOk ||
                                direction.routes.isEmpty()
                            ) {
                                completion(LegacyBackendResponse.Failure(Unit))
                            } else {
                                // Only the first route is used, and any alternatives are ignored.
                                val route = direction.routes[0]
                                val legs = route.legList
                                // The route counts as having a ferry if any step in any leg has
                                // the travel mode "ferry".
                                val hasFerry = legs.any { leg ->
                                    leg.stepList.any { it.travelMode == "ferry" }
                                }
                                // The totals are summed over all legs. For example, legs of 1200
                                // and 800 give 2000.
                                val distance = legs.map { leg -> leg.distance.value.toInt() }.sum()
                                val duration = legs.map { leg -> leg.duration.value.toInt() }.sum()
                                // The path is the overview polyline's point list, a single shape
                                // for the whole route rather than a per-step one.
                                val path = route.overviewPolyline.rawPointList

                                completion(
                                    LegacyBackendResponse.Success(
                                        MapViewDirection(
                                            distance = distance,
                                            duration = duration,
                                            path = path,
                                            hasFerry = hasFerry
                                        )
                                    )
                                )
                            }
                        }

                        override fun onDirectionFailure(t: Throwable) {
                            completion(LegacyBackendResponse.Failure(Unit))
                        }
                    }
                )
        } else {
            completion(LegacyBackendResponse.Failure(Unit))
        }
    }
}
