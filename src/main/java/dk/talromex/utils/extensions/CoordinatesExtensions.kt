/*
 * Converts between the app's Coordinates and MapBounds and the Google Maps LatLng types, and
 * derives geometry from them. Two routines turn a metre distance into an angle on a sphere and
 * build a box around a point. The distance helpers rely on Location.distanceTo, which returns
 * metres.
 */
package dk.talromex.utils.extensions

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.location.Coordinates

import java.text.DecimalFormat

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * Mean Earth radius in kilometres, so dividing metres by KM_IN_METERS and then by this gives
 * radians.
 */
private const val EARTH_RADIUS_IN_KM = 6371.01
private const val KM_IN_METERS = 1000.0
private val MIN_LAT = Math.toRadians(-90.0) // -PI/2
private val MAX_LAT = Math.toRadians(90.0) // PI/2
private val MIN_LON = Math.toRadians(-180.0) // -PI
private val MAX_LON = Math.toRadians(180.0) // PI

@Suppress("UseExpressionBody")
// Converters
fun LatLng.toCoordinates() = Coordinates(latitude = latitude, longitude = longitude)

fun Coordinates.toGoogleLatLng() = LatLng(latitude, longitude)

// Bounds
fun Coordinates.toMapBounds(distanceInMeters: Double): MapBounds {
    // Works in radians and converts to degrees only at the end; 10,000 m gives 10 / 6371.01 ≈
    // 0.00157 rad, about 0.09° on each side of the point.
    val radLat = Math.toRadians(latitude)
    val radLon = Math.toRadians(longitude)

    // A negative distance would invert the latitude span, so it is rejected.
    if (distanceInMeters < 0) {
        throw IllegalArgumentException()
    }

    // angular distance in radians on a great circle
    val distRad = distanceInMeters / KM_IN_METERS / EARTH_RADIUS_IN_KM

    var minLat = radLat - distRad
    var maxLat = radLat + distRad

    var minLon: Double
    var maxLon: Double

    // Away from the poles, the longitude half-width widens as meridians converge, roughly doubling
    // at 60° latitude; near a pole, cos(radLat) nears zero.
    if (minLat > MIN_LAT && maxLat < MAX_LAT) {
        val deltaLon = asin(sin(distRad) / cos(radLat))
        minLon = radLon - deltaLon
        // Wrapping at the antimeridian keeps each edge within -PI..PI, so west can end up
        // numerically greater than east.
        if (minLon < MIN_LON) minLon += 2 * Math.PI
        maxLon = radLon + deltaLon
        if (maxLon > MAX_LON) maxLon -= 2 * Math.PI
    } else {
        // A box that reaches a pole is clamped there and spans every longitude, since it surrounds
        // the pole.
        minLat = max(minLat, MIN_LAT)
        maxLat = min(maxLat, MAX_LAT)
        minLon = MIN_LON
        maxLon = MAX_LON
    }

    return MapBounds(
        latitudeNorth = Math.toDegrees(maxLat),
        latitudeSouth = Math.toDegrees(minLat),
        longitudeEast = Math.toDegrees(maxLon),
        longitudeWest = Math.toDegrees(minLon)
    )
}

/**
 * Same calculation as toMapBounds, but it returns the southwest and northeast corners of a
 * LatLngBounds.
 */
fun LatLng.toGoogleLatLngBounds(distanceInMeters: Double): LatLngBounds {
    val radLat = Math.toRadians(latitude)
    val radLon = Math.toRadians(longitude)

    if (distanceInMeters < 0) {
        throw IllegalArgumentException()
    }

    // angular distance in radians on a great circle
    val distRad = distanceInMeters / KM_IN_METERS / EARTH_RADIUS_IN_KM

    var minLat = radLat - distRad
    var maxLat = radLat + distRad

    var minLon: Double
    var maxLon: Double

    if (minLat > MIN_LAT && maxLat < MAX_LAT) {
        val deltaLon = asin(sin(distRad) / cos(radLat))
        minLon = radLon - deltaLon
        if (minLon < MIN_LON) minLon += 2 * Math.PI
        maxLon = radLon + deltaLon
        if (maxLon > MAX_LON) maxLon -= 2 * Math.PI
    } else {
        minLat = max(minLat, MIN_LAT)
        maxLat = min(maxLat, MAX_LAT)
        minLon = MIN_LON
        maxLon = MAX_LON
    }

    return LatLngBounds(
        LatLng(Math.toDegrees(minLat), Math.toDegrees(minLon)),
        LatLng(Math.toDegrees(maxLat), Math.toDegrees(maxLon))
    )
}

fun MapBounds.toGoogleLatLngBounds(): LatLngBounds = LatLngBounds.builder()
    .include(northEastCoordinates.toGoogleLatLng())
    .include(southWestCoordinates.toGoogleLatLng())
    .build()

@Suppress("FunctionNaming")
fun LatLngBounds.Builder.include(
    coordinates: Coordinates
): LatLngBounds.Builder = include(coordinates.toGoogleLatLng())

/**
 * Makes the builder enclose a whole existing bounds through its two corners.
 */
@Suppress("FunctionNaming")
fun LatLngBounds.Builder.include(
    googleLatLngBounds: LatLngBounds
): LatLngBounds.Builder = apply {
    include(googleLatLngBounds.southwest)
    include(googleLatLngBounds.northeast)
}

fun LatLngBounds.getRadius(): Long {
        // Measures the height along the west edge and the width along the south edge, then returns
        // half the smaller one in metres, truncated; a box 4,000 m by 3,000 m gives 1500.
        val location = Location("").apply {
            latitude = southwest.latitude
            longitude = southwest.longitude
        }
        val otherLocation = Location("").apply {
            latitude = northeast.latitude
            longitude = southwest.longitude
        }

        val verticalDistance = location.distanceTo(otherLocation)

        // Both Location objects are reused, so all four fields are reset before the second
        // measurement.
        location.latitude = southwest.latitude
        location.longitude = southwest.longitude
        otherLocation.latitude = southwest.latitude
        otherLocation.longitude = northeast.longitude

        return (min(location.distanceTo(otherLocation), verticalDistance) / 2).toLong()
    }

// Distance
fun Coordinates.distanceInMetersTo(other: Coordinates): Float {
    val centerLocation = Location("").apply {
        latitude = this@distanceInMetersTo.latitude
        longitude = this@distanceInMetersTo.longitude
    }
    val otherLocation = Location("").apply {
        latitude = other.latitude
        longitude = other.longitude
    }
    return centerLocation.distanceTo(otherLocation)
}

fun Coordinates.formattedDistanceTo(other: Coordinates): String {
    val distance = distanceInMetersTo(other)
    // Below 1000 m the metres are truncated to an integer; otherwise whole kilometres are shown,
    // so 1,600 m appears as "2 km".
    return if (distance < KM_IN_METERS) {
        "${distance.toInt()} m"
    } else {
        "${DecimalFormat("#").format(distance / KM_IN_METERS)} km"
    }
}

/**
 * Transforms a list of com.google.android.gms.maps.model.LatLng to the backend Coordinates class.
 */
fun List<LatLng>.toCoordinatesList(): List<Coordinates> = map { it.toCoordinates() }

/**
 * Transforms a list of Coordinates to a com.google.android.gms.maps.model.LatLng list.
 */
fun List<Coordinates>.toGoogleLatLngList(): List<LatLng> = map { it.toGoogleLatLng() }
