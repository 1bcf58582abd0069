package dk.talromex.provider.autocomplete

import arrow.core.raise.Raise
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.legacy.AutocompleteResult

/**
 * Place suggestions for a typed query, and the waypoint of a chosen suggestion.
 */
interface AutocompleteProvider {
    /**
     * Suggestions are biased towards [userLocation] and, when [countriesRestriction] is given,
     * limited to those countries (ISO codes); points of interest are included only when
     * [includePOIs] is set.
     */
    fun autocomplete(
        query: String,
        userLocation: Coordinates,
        countryIsoCode: String,
        includePOIs: Boolean,
        countriesRestriction: List<String>?,
    ): suspend Raise<Throwable>.() -> List<AutocompleteResult>

    fun getDetail(autocompleteResult: AutocompleteResult): suspend Raise<Throwable>.() -> GeocodedWaypoint
}
