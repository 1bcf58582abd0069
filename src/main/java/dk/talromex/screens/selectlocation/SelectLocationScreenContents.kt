/*
 * Holds one immutable snapshot of the location-selection screen's state: search input,
 * autocomplete results and their progress, cached locations and periods, the user's coordinates,
 * the searched and refined waypoints, and fetch and refinement flags. Implementing ScreenContents
 * lets it travel inside a ScreenState, where SelectLocationScreenLogic reads it.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.legacy.AutocompleteResult
import dk.talromex.screens.ScreenContents
import java.time.ZoneId

/**
 * As a data class, each change is made with copy(), which gives a new instance that is compared by
 * value. The nullable fields stay null until their value is known.
 */
data class SelectLocationScreenContents(
    val autocompleteInProgress: Boolean,
    val autocompleteResults: List<AutocompleteResult>,
    val cachedLocations: List<GeocodedWaypoint>,
    val cachedPeriods: Map<String, Pair<BackendDateTimeInterval, ZoneId>>,
    val currentUserCoordinates: Coordinates?,
    val fetchAddressFailed: Boolean,
    val fetchingCurrentUserCoordinates: Boolean,
    val fetchingDetailsAutocompleteResult: AutocompleteResult?,
    val geocodedWaypointRefined: GeocodedWaypoint?,
    val geocodedWaypointRefinedCoordinates: Coordinates?,
    val geocodedWaypointSearched: GeocodedWaypoint?,
    val isUserZoomingOut: Boolean,
    val locationRefiningState: LocationRefiningState,
    val locationSearchQuery: String,
    val locationSelectionMode: LocationSelectionMode,
    val locationSelectionStage: LocationSelectionStage,
    val requiredRadius: Double,
    val userInputInProgress: Boolean
) : ScreenContents
