/*
 * Converts parts of a geocoding result into domain values: its coordinates and a specificity.
 */
@file:JvmName("GoogleGeocodingLookupProviderKt")

package dk.talromex.provider.geocoding

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.Specificity

internal fun GeocoderResponse.Result.Geometry.Location.getCoordinates() = Coordinates(
    latitude = lat,
    longitude = lng,
)

/**
 * Maps the [PlaceType]s of a geocoding result to [Specificity]
 *
 * @return [Specificity]
 */
internal fun List<PlaceType>.getSpecificity(): Specificity = when {
    // Checks run in order: POI wins over area, and an empty list gives ADDRESS.
    any { it.isPOI() } -> Specificity.POINT_OF_INTEREST
    any { it.isArea() } -> Specificity.AREA
    else -> Specificity.ADDRESS
}
