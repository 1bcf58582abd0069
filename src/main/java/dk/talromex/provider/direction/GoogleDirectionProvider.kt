package dk.talromex.provider.direction

import G5.a_2
import G5.b_2
import I5.c_2
import N4.k_2
import O4.d_2
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.utils.legacy.Constants
import dk.talromex.utils.extensions.latLng
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class GoogleDirectionProvider : DirectionProvider {
    override fun calculateRoute(
        waypoints: List<GeocodedWaypoint>,
        allowFerries: Boolean?,
        allowHighways: Boolean?,
    ): suspend d_2<Throwable>.() -> MapViewDirection =
        {
            val routeWaypoints = waypoints.map { it.latLng }

            if (routeWaypoints.size <= 1) {
                // A route needs an origin and a destination, so fewer than two points is rejected.
                b(RuntimeException("Not enough waypoints to calculate a route"))
            }

            val origin =
                b_2
                    .a(Constants.TALROMEX_ANDROID_API_KEY_FOR_GOOGLE_WEB_APIS)
                    .a(waypoints.first().latLng) // origin
            if (routeWaypoints.size > 2) {
                // Points between origin and destination; with four waypoints this passes indices 1
                // and 2.
                origin.a(routeWaypoints.subList(1, routeWaypoints.size - 1))
            }
            var directions = origin.b(routeWaypoints.last()) // destination
            if (allowFerries == false) {
                // Only an explicit false avoids ferries; null keeps the request default.
                directions = directions.a("ferries")
            }
            if (allowHighways == false) {
                directions = directions.a("highways")
            }

            try {
                // The callback is bridged into the coroutine, and every path resumes it exactly
                // once.
                val directionResponse: MapViewDirection =
                    suspendCoroutine { continuation ->
                        directions.b(
                            object : a_2 {
                                override fun onDirectionFailure(t: Throwable) {
                                    continuation.resumeWithException(RuntimeException("Failed to get a direction"))
                                }

                                override fun onDirectionSuccess(
                                    direction: c_2?,
                                    rawBody: String,
                                ) {
                                    if (direction?.b() == true && direction.a().isNotEmpty()) {
                                        val route = direction.a()[0]

                                        // The route counts as using a ferry if any step of any leg
                                        // reports "ferry".
                                        val containsFerry = route.a().any { leg ->
                                            leg.c().any { step ->
                                                step.a() == "ferry"
                                            }
                                        }

                                        val legs = route.a()

                                        // Totals span all legs of the first route, e.g. legs of
                                        // 1200 m and 3400 m give 4600.
                                        val distanceInMeters = legs.sumOf { leg -> leg.a().a().toInt() }
                                        val travelTimeInSeconds = legs.sumOf { leg -> leg.b().a().toInt() }
                                        val polyline = route.b().a()

                                        continuation.resume(
                                            MapViewDirection(
                                                distanceInMeters,
                                                travelTimeInSeconds,
                                                polyline,
                                                containsFerry,
                                            ),
                                        )
                                    } else {
                                        continuation.resumeWithException(RuntimeException("No valid direction found"))
                                    }
                                }
                            },
                        )
                    }

                directionResponse
            } catch (e: Throwable) {
                // Callback failures and an empty or invalid response both end up here.
                b(k_2.a(e))
            }
        }
}
