package dk.talromex.domain.usecase.synchronous.location

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.legacy.utils.Preferences
import java.time.ZoneId
import javax.inject.Inject

class GetAutoCompleteResultInCacheInteractor @Inject constructor(private val preferences: Preferences) {
    /**
     * Returns the list of GeocodedWaypoint that were saved in the cache
     */
    fun getLocations(): List<GeocodedWaypoint> {
        return preferences.recentSearchLocations
    }

    /**
     * Returns the map of place id and Pair<BackendDateTimeInterval, ZoneId> that were saved in the cache
     */
    fun getPeriods(): Map<String, Pair<BackendDateTimeInterval, ZoneId>> {
        // Entries whose period has already started in its own zone are dropped when read, so this
        // map can shrink between calls without any save.
        return preferences.recentSearchPeriods
    }
}
