package dk.talromex.backend.model.legacy

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * A search hit that already carries its waypoint, such as a recent or saved place.
 */
data class DetailedAutocompleteResult(
    override val text: String,
    val geocodedWaypoint: GeocodedWaypoint,
) : AutocompleteResult()
