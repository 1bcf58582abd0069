/*
 * Computes a route through geocoded waypoints with the Google Direction library and reduces the
 * first returned route to total distance, total duration, overview polyline and a ferry flag. The
 * returned block does its work only when it is run: it checks the waypoint count, builds the
 * request with optional avoid rules, turns the callback API into a suspending call with
 * suspendCoroutine, and then converts any non-fatal failure into a raised error.
 */
package dk.talromex.provider.direction

import com.akexorcist.googledirection.DirectionCallback
import com.akexorcist.googledirection.GoogleDirection
import com.akexorcist.googledirection.model.Direction
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.utils.legacy.Constants
import dk.talromex.utils.extensions.getLatLng
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

class GoogleDirectionProvider @Inject constructor() : DirectionProvider {
    /**
     * Nothing is requested here; the lambda runs later inside the caller's Raise scope.
     */
    override fun calculateRoute(
        waypoints: List<GeocodedWaypoint>,
        allowFerries: Boolean?,
        allowHighways: Boolean?,
    ): suspend Raise<Throwable>.() -> MapViewDirection =
        {
            val routeWaypoints = waypoints.map { it.getLatLng() }

            if (routeWaypoints.size <= 1) {
                // A route needs an origin and a destination, so zero or one waypoint ends the
                // block with a raised error before any request.
                raise(RuntimeException("Not enough waypoints to calculate a route"))
            }

            val origin =
                GoogleDirection
                    .withServerKey(Constants.TALROMEX_ANDROID_API_KEY_FOR_GOOGLE_WEB_APIS)
                    .from(waypoints.first().getLatLng()) // origin
            if (routeWaypoints.size > 2) {
                // With three waypoints, subList(1, 2) passes only the middle one as an
                // intermediate stop; with two waypoints there are none.
                origin.and(routeWaypoints.subList(1, routeWaypoints.size - 1))
            }
            var directions = origin.to(routeWaypoints.last()) // destination
            if (allowFerries == false) {
                // Only an explicit false adds an avoid rule; null or true leaves ferries allowed.
                directions = directions.avoid("ferries")
            }
            if (allowHighways == false) {
                directions = directions.avoid("highways")
            }

            try {
                val directionResponse: MapViewDirection =
                    suspendCoroutine { continuation ->
                        directions.execute(
                            object : DirectionCallback {
                                // Every callback path resumes the continuation exactly once,
                                // either here or in one branch of onDirectionSuccess.
                                override fun onDirectionFailure(t: Throwable) {
                                    continuation.resumeWithException(RuntimeException("Failed to get a direction"))
                                }

                                override fun onDirectionSuccess(
                                    direction: Direction?,
                                    rawBody: String,
                                ) {
                                    // A response counts as usable only when its status is OK and
                                    // it holds at least one route; anything else fails below.
                                    if (direction?.isOK == true && direction.routeList.isNotEmpty()) {
                                        // Only the first route is used, and any alternative routes
                                        // are ignored.
                                        val route = direction.routeList[0]

                                        // The flag is set when any step in any leg travels by
                                        // ferry.
                                        val containsFerry = route.legList.any { leg ->
                                            leg.stepList.any { step ->
                                                step.travelMode == "ferry"
                                            }
                                        }

                                        val legs = route.legList

                                        // Legs are summed, so legs of 1200 m and 800 m give 2000
                                        // m; durations are summed the same way.
                                        val distanceInMeters = legs.sumOf { leg -> leg.distance.value.toInt() }
                                        val travelTimeInSeconds = legs.sumOf { leg -> leg.duration.value.toInt() }
                                        val polyline = route.overviewPolyline.rawPointList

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
                // nonFatalOrThrow rethrows fatal errors such as cancellation and returns the
                // others, which are then raised as the block's error.
                raise(e.nonFatalOrThrow())
            }
        }
}
