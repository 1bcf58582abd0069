package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import java.time.ZoneId

/**
 * The picked location, sent back as JSON in EXTRA_RESULT. [period] is the rental period a cached
 * location was last searched with, when the pick came from that list.
 */
data class SelectLocationScreenResult(
    val geocodedWaypoint: GeocodedWaypoint,
    val period: Pair<BackendDateTimeInterval, ZoneId>? = null,
)
