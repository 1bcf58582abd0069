/*
 * Draws a ring around a point. When the inner radius is positive, a polygon approximating the
 * outer circle carries a hole that approximates the inner one. Otherwise it draws a plain filled
 * circle of the outer radius.
 */
package dk.talromex.composables.maps

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Polygon
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin

@Composable
fun Donut(
    center: LatLng,
    radius: Double,
    innerRadius: Double,
    fillColor: Color = MapDefaults.LOCATION_CIRCLE_FILL_COLOR,
    strokeColor: Color = MapDefaults.LOCATION_CIRCLE_STROKE_COLOR,
    strokeWidth: Float = MapDefaults.LOCATION_CIRCLE_STROKE_WIDTH,
) {
    val outerPoints = buildCirclePolygonPoints(center = center, radius = radius)
    val innerPoints = buildCirclePolygonPoints(center = center, radius = innerRadius)
    // A zero or negative inner radius falls back to the filled Circle wrapper.
    if (innerRadius > 0) {
        Polygon(
            points = outerPoints,
            fillColor = fillColor,
            holes = listOf(innerPoints),
            strokeColor = strokeColor,
            strokeWidth = strokeWidth,
        )
    } else {
        Circle(
            center = center,
            fillColor = fillColor,
            radius = radius,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth,
        )
    }
}

// Destination points at the given distance around the center, one per degree of bearing.
private fun buildCirclePolygonPoints(
    center: LatLng,
    radius: Double,
): List<LatLng> {
    val latitude = center.latitude * PI / 180.0
    val longitude = center.longitude * PI / 180.0
    // Angular distance in radians: 500 m gives 500 / 6,371,000 ≈ 0.0000785.
    val distanceRatio = radius / EARTH_RADIUS_METERS
    val points = mutableListOf<LatLng>()
    // floor(360.0) is 360 and the range is inclusive, so this yields 361 points, and the last one,
    // at 360°, repeats the first to close the ring.
    for (i in 0..floor(360.0).toInt()) {
        val theta = i * 1.0 * PI / 180.0
        // Spherical destination formula. At theta 0 (due north) this reduces to the latitude plus
        // the angular distance, and the atan2 below yields 0, so the longitude stays unchanged.
        val latitudeRadians = asin(
            x = sin(latitude) * cos(distanceRatio)
                + cos(latitude) * sin(distanceRatio) * cos(theta),
        )
        val longitudeRadians = longitude + atan2(
            y = sin(theta) * sin(distanceRatio) * cos(latitude),
            x = cos(distanceRatio) - sin(latitude) * sin(latitudeRadians),
        )
        points.add(
            LatLng(
                latitudeRadians * 180.0 / PI,
                longitudeRadians * 180.0 / PI,
            ),
        )
    }
    return points
}

/**
 * Mean Earth radius, so radius arguments are read as meters.
 */
private const val EARTH_RADIUS_METERS = 6_371_000.0
