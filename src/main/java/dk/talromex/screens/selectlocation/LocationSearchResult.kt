/*
 * A closed set of search result kinds: a previously resolved waypoint, an autocomplete place, or a
 * current-location entry showing display text.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.legacy.AutocompleteResult
import java.time.ZoneId

sealed class LocationSearchResult {
    /**
     * The period pairs an interval with its zone and is null when the cached waypoint carries
     * none.
     */
    data class CachedResult(
        val geocodedWaypoint: GeocodedWaypoint,
        val period: Pair<BackendDateTimeInterval, ZoneId>?,
    ) : LocationSearchResult()

    data class PlaceResult(
        val result: AutocompleteResult,
    ) : LocationSearchResult()

    data class CurrentLocationResult(
        val displayText: String,
    ) : LocationSearchResult()
}
