/*
 * Updates the recent-search cache kept in Preferences: a most-recent-first list of waypoints and a
 * map from place id to a period with its zone. Each method reads the whole stored value, changes a
 * copy and writes the full value back.
 */
package dk.talromex.domain.usecase.synchronous.location

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.legacy.utils.Preferences
import java.time.ZoneId
import javax.inject.Inject

class SaveAutoCompleteResultInCacheInteractor @Inject constructor(private val preferences: Preferences) {
    fun save(waypoint: GeocodedWaypoint) {
        val recentLocations = preferences.recentSearchLocations
        // The new waypoint goes first, and older entries with the same name are dropped before
        // five are taken, so the list holds at most six; saving B over [A, B, C] gives [B, A, C].
        val newSearchLocations = listOf(waypoint) + recentLocations
            .asSequence()
            .filterNot { location -> location.name == waypoint.name }
            .take(RECENT_SEARCHES_THRESHOLD)
        preferences.recentSearchLocations = newSearchLocations
    }

    fun save(placeId: String, period: Pair<BackendDateTimeInterval, ZoneId>) {
        // The getter already drops periods that have started, so every save also removes expired
        // entries from storage.
        val recentSearchPeriods = preferences.recentSearchPeriods.toMutableMap()
        recentSearchPeriods[placeId] = period
        preferences.recentSearchPeriods = recentSearchPeriods
    }

    fun copy(fromPlaceId: String, toPlaceId: String) {
        val recentSearchPeriods = preferences.recentSearchPeriods.toMutableMap()
        val period = recentSearchPeriods[fromPlaceId]
        if (period != null) {
            recentSearchPeriods[toPlaceId] = period
        }
        preferences.recentSearchPeriods = recentSearchPeriods
    }

    companion object {
        private const val RECENT_SEARCHES_THRESHOLD = 5
    }
}
