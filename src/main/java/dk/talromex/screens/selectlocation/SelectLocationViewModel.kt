/*
 * Drives a location picker screen. Typed text is stored at once, and after a pause it is sent for
 * autocomplete. The user can pick a cached or autocompleted place, or their current position. In
 * SPECIFIC mode the first pick opens a REFINE stage, where map moves are reverse-geocoded after a
 * short pause. A second confirmation then reaches proceed. proceed trims the country name, caches
 * the waypoint, and either returns it as JSON or writes it into the shared rental search query and
 * navigates on. All state lives in the screen contents. onResume seeds those contents, and most
 * handlers read them through state snapshots, so onResume has to run before those handlers do
 * anything.
 */
package dk.talromex.screens.selectlocation

import android.app.Activity
import androidx.lifecycle.viewModelScope
import arrow.core.raise.effect
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.backend.model.legacy.AutocompleteResult
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor
import dk.talromex.domain.usecase.synchronous.location.GetAutoCompleteResultInCacheInteractor
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.presentation.centerCoordinates
import dk.talromex.provider.autocomplete.AutocompleteProvider
import dk.talromex.provider.geocoding.GeocodingLookupProvider
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodPickerMode
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodSide
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import java.time.ZoneId
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Typing waits 500 ms of quiet before autocomplete runs. Map moves wait only 150 ms, so the
 * refined address follows the map pin closely.
 */
private const val LOCATION_SEARCH_DEBOUNCE_DELAY_MS = 500L
private const val LOCATION_MAP_DEBOUNCE_DELAY_MS = 150L

@HiltViewModel
class SelectLocationViewModel @Inject constructor(
    private val autocompleteProvider: AutocompleteProvider,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val geocodingLookupProvider: GeocodingLookupProvider,
    private val getAutoCompleteResultInCacheInteractor: GetAutoCompleteResultInCacheInteractor,
    private val getSessionInteractor: GetSessionInteractor,
    private val objectMapper: ObjectMapper,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val saveAutoCompleteResultInCacheInteractor: SaveAutoCompleteResultInCacheInteractor
) : ScreenViewModel<SelectLocationScreenArgs, SelectLocationScreenContents>() {

    /**
     * Gives Jackson the full generic state type, which type erasure would otherwise lose when the
     * screen state is written or read.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<SelectLocationScreenContents>>() {}

    /**
     * Each keystroke stores the query right away so the field shows it. The debounced call then
     * runs autocomplete, which reads the query from contents rather than from value, so the stored
     * query must already be there.
     */
    private val locationSearchQueryValueChangeHandler = object : UserInputValueChangeHandler<String>(
        viewModelScope, LOCATION_SEARCH_DEBOUNCE_DELAY_MS
    ) {
        // The predicate skips the update when the stored query already equals the new value.
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { it.locationSearchQuery != value },
                    { it.copy(locationSearchQuery = value) }
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch { updateAutocompleteResults() }
        }
    }
    /**
     * Only the debounced callback does work, so a drag that keeps going for less than 150 ms
     * between moves starts a single reverse-geocode lookup when it stops.
     */
    val geocodedWaypointRefinedCoordinatesValueChangeHandler: UserInputValueChangeHandler<Coordinates> =
        object : UserInputValueChangeHandler<Coordinates>(
            viewModelScope, LOCATION_MAP_DEBOUNCE_DELAY_MS
        ) {
            override fun onValueChange(value: Coordinates) {
                // only the debounced value is handled
            }

            override fun onValueChangeDebounced(value: Coordinates) {
                viewModelScope.launchWithStateSnapshotRequireContents { _ ->
                    fetchGeocodedWaypointRefinedFromCoordinates(value)
                }
            }
        }

    /**
     * Applies the mode and stage rules. BROAD goes straight to proceed. SPECIFIC in SEARCH stores
     * the waypoint as both the searched and the refined one, then switches to REFINE without
     * proceeding. SPECIFIC in REFINE proceeds.
     */
    private fun continueLocationSelectionFlow(
        geocodedWaypoint: GeocodedWaypoint,
        period: Pair<BackendDateTimeInterval, ZoneId>?
    ) {
        viewModelScope.launchWithStateSnapshotRequireContents {
            when (it.contents.locationSelectionMode) {
                LocationSelectionMode.BROAD -> proceed(geocodedWaypoint, period)
                LocationSelectionMode.SPECIFIC -> when (it.contents.locationSelectionStage) {
                    LocationSelectionStage.SEARCH -> {
                        // The predicate checks the stage again against current contents, so if two
                        // picks race, only the first one moves the screen to REFINE.
                        updateExistingContentsIfNeeded(
                            { contents -> contents.locationSelectionStage == LocationSelectionStage.SEARCH },
                            { contents ->
                                contents.copy(
                                    geocodedWaypointSearched = geocodedWaypoint,
                                    geocodedWaypointRefined = geocodedWaypoint,
                                    locationSelectionStage = LocationSelectionStage.REFINE
                                )
                            }
                        )
                    }

                    LocationSelectionStage.REFINE -> proceed(geocodedWaypoint, period)
                }
            }
        }
    }

    /**
     * On failure the refined waypoint stays as it was and a generic error is shown. On success it
     * is replaced and the refining state goes back to Idle.
     */
    private fun fetchGeocodedWaypointRefinedFromCoordinates(coordinates: Coordinates) {
        viewModelScope.launchWithStateSnapshotRequireContents { _ ->
            effect(geocodingLookupProvider.reverseGeocode(coordinates)).fold(
                { emitMessageErrorUnknown() },
                { geocodedWaypoint ->
                    updateExistingContentsIfNeeded(
                        { true },
                        {
                            it.copy(
                                geocodedWaypointRefined = geocodedWaypoint,
                                locationRefiningState = LocationRefiningState.Idle
                            )
                        }
                    )
                },
            )
        }
    }

    /**
     * Removes ", " plus the session country's display name, in the default locale, wherever it
     * appears in the name. For example, "Vesterbro, Copenhagen, Denmark" with country DK and an
     * English default locale becomes "Vesterbro, Copenhagen". The trimmed waypoint is cached and
     * passed on.
     */
    private fun proceed(geocodedWaypoint: GeocodedWaypoint, period: Pair<BackendDateTimeInterval, ZoneId>?) {
        val currentCountry = getSessionInteractor.getSession().country
        val selectedCountry = Locale("", currentCountry.code.isoCode)
        val trimmedGeocodedWaypoint = geocodedWaypoint.copy(
            name = geocodedWaypoint.name.replace(", " + selectedCountry.displayCountry, "")
        )
        saveLocationInCache(trimmedGeocodedWaypoint)
        when (args.mode) {
            // MODAL hands the waypoint and optional period back to the caller as a JSON string
            // with RESULT_OK.
            SelectLocationScreenMode.MODAL -> navigate(
                ScreenNavigation.FinishWithResult(
                    Activity.RESULT_OK,
                    objectMapper.writeValueAsString(
                        SelectLocationScreenResult(trimmedGeocodedWaypoint, period)
                    )
                )
            )

            // In the rental search flow the waypoint goes into the shared stored query that later
            // screens read. A null period opens the period picker on the pickup side.
            SelectLocationScreenMode.RENTAL_SEARCH_FLOW -> {
                rentalSearchQueryStorage.rentalSearchQuery = rentalSearchQueryStorage.rentalSearchQuery
                    .copy(whereAtWaypoint = trimmedGeocodedWaypoint)
                if (period == null) {
                    navigate(
                        ScreenNavigation.Start(
                            RentalPeriodPickerScreenArgs(
                                true,
                                RentalPeriodPickerMode.RENTAL_SEARCH_FLOW,
                                null,
                                false,
                                null,
                                RentalPeriodSide.PICKUP,
                                null,
                            )
                        )
                    )
                } else {
                    // A period exists only when it came from a cached result. Its dates are stored
                    // together with the waypoint so the search can run right away.
                    rentalSearchQueryStorage.rentalSearchQuery = rentalSearchQueryStorage.rentalSearchQuery
                        .copy(
                            pickupDateTime = period.first.fromDateTime,
                            returnDateTime = period.first.toDateTime
                        )
                    viewModelScope.launch {
                        // The search-intent call runs on its own, and both fold branches are
                        // empty, so neither success nor failure changes the navigation that
                        // follows.
                        with(RentalAdEndpoints) { backendClient.postRentalAdSearchIntent() }.fold({ }, { })
                    }
                    firebaseEventTracker.track(FirebaseEvent.RENTAL_AD_SEARCH)
                    // Replaces the back stack with the main screen and the results list, so Back
                    // from the results goes to the main screen.
                    navigate(
                        ScreenNavigation.StartStack(
                            listOf(
                                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                                RentalSearchResultsScreenArgs(
                                    emptyList(),
                                    null,
                                    null,
                                    RentalSearchResultsMode.LIST,
                                    emptyMap()
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Marks which result is being resolved. The click handlers read that mark to refuse a second
     * pick until this one settles. Both outcomes clear the mark before showing an error or going
     * on with the flow.
     */
    private fun processSelectedAutocompleteResult(autocompleteResult: AutocompleteResult) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.fetchingDetailsAutocompleteResult == null },
                { it.copy(fetchingDetailsAutocompleteResult = autocompleteResult) }
            )
            effect(autocompleteProvider.getDetail(autocompleteResult)).fold(
                {
                    updateExistingContentsIfNeeded({ true }, { it.copy(fetchingDetailsAutocompleteResult = null) })
                    emitMessageErrorUnknown()
                },
                { geocodedWaypoint ->
                    updateExistingContentsIfNeeded({ true }, { it.copy(fetchingDetailsAutocompleteResult = null) })
                    continueLocationSelectionFlow(geocodedWaypoint, null)
                },
            )
        }
    }

    /**
     * Puts the refined waypoint and its coordinates back to the searched ones. An AREA result uses
     * its own radius. Anything else, including a null searched waypoint, falls back to 500.0, the
     * same value onResume seeds.
     */
    private fun resetRefinedLocation() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            updateState(
                state.withNewContents(
                    state.contents.copy(
                        geocodedWaypointRefined = contents.geocodedWaypointSearched,
                        geocodedWaypointRefinedCoordinates = contents.geocodedWaypointSearched?.coordinates,
                        locationRefiningState = LocationRefiningState.Idle,
                        requiredRadius = if (contents.geocodedWaypointSearched?.specificity == Specificity.AREA) {
                            contents.geocodedWaypointSearched.radiusMeters.toDouble()
                        } else {
                            500.0
                        }
                    )
                )
            )
        }
    }

    private fun saveLocationInCache(geocodedWaypoint: GeocodedWaypoint) {
        saveAutoCompleteResultInCacheInteractor.save(geocodedWaypoint)
    }

    /**
     * The query comes from the snapshot taken when this coroutine starts, not from the latest
     * keystroke.
     */
    private fun updateAutocompleteResults() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            val query = contents.locationSearchQuery
            // Queries shorter than 4 characters clear the results. "Ros" clears them, while "Rosk"
            // sends a request. The predicate skips the update when nothing is showing and nothing
            // is loading.
            if (query.length < 4) {
                updateExistingContentsIfNeeded(
                    { it.autocompleteInProgress || it.autocompleteResults.isNotEmpty() },
                    { it.copy(autocompleteInProgress = false, autocompleteResults = emptyList()) }
                )
                return@launchWithStateSnapshotRequireContents
            }
            updateExistingContentsIfNeeded(
                { !it.autocompleteInProgress },
                { it.copy(autocompleteInProgress = true) }
            )
            // The search is biased toward the user's coordinates when known. Otherwise it uses the
            // session country's center, read as index 0 then index 1 of centerCoordinates.
            val selectedCountry = getSessionInteractor.getSession().country
            effect(autocompleteProvider.autocomplete(
                query,
                contents.currentUserCoordinates
                    ?: Coordinates(selectedCountry.centerCoordinates[0], selectedCountry.centerCoordinates[1]),
                selectedCountry.code.isoCode,
                args.includePOIs,
                args.countriesRestriction
            )).fold(
                {
                    updateExistingContentsIfNeeded({ true }, { it.copy(autocompleteInProgress = false) })
                    emitMessageErrorUnknown()
                },
                { results ->
                    updateExistingContentsIfNeeded(
                        { true },
                        { it.copy(autocompleteInProgress = false, autocompleteResults = results) }
                    )
                },
            )
        }
    }

    fun onClearClicked() {
        // Result code telling the caller to clear the selected location
        navigate(
            ScreenNavigation.FinishWithResult(1065, null)
        )
    }

    fun onLocationSearchQueryChanged(locationSearchQuery: String) {
        locationSearchQueryValueChangeHandler(locationSearchQuery)
    }

    /**
     * Clicks are ignored while autocomplete is loading or another result's details are being
     * fetched. A cached result already holds its waypoint and possibly a period, so no lookup is
     * needed.
     */
    fun onLocationSearchResultCachedResultClicked(locationSearchResult: LocationSearchResult.CachedResult) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            if (state.contents.autocompleteInProgress || state.contents.fetchingDetailsAutocompleteResult != null) {
                return@launchWithStateSnapshotRequireContents
            }
            continueLocationSelectionFlow(
                geocodedWaypoint = locationSearchResult.geocodedWaypoint,
                period = locationSearchResult.period
            )
        }
    }

    /**
     * Uses the same guard as cached clicks. A place result only becomes a waypoint after a detail
     * lookup.
     */
    fun onLocationSearchResultPlaceResultClicked(locationSearchResult: LocationSearchResult.PlaceResult) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            if (state.contents.autocompleteInProgress || state.contents.fetchingDetailsAutocompleteResult != null) {
                return@launchWithStateSnapshotRequireContents
            }
            processSelectedAutocompleteResult(locationSearchResult.result)
        }
    }

    /**
     * Marks user interaction only on the first move. Later moves leave the contents unchanged.
     */
    fun onMapMoving() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.isNotUserInteraction() },
                { it.withUserInteraction() }
            )
        }
    }

    fun onRefinedCoordinates(coordinates: Coordinates) {
        geocodedWaypointRefinedCoordinatesValueChangeHandler(coordinates)
    }

    fun onResetButtonClicked() {
        resetRefinedLocation()
    }

    /**
     * Fresh contents are built only when none exist yet. Returning to this screen keeps the query,
     * the results and the stage as they were.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.Failed, is ScreenState.Initializing, is ScreenState.Loading -> {
                    // Starts in SEARCH with the mode from args, a required radius of 500.0 and the
                    // cached locations and periods. The query is prefilled from args, or empty.
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            SelectLocationScreenContents(
                                false,
                                emptyList(),
                                getAutoCompleteResultInCacheInteractor.getLocations(),
                                getAutoCompleteResultInCacheInteractor.getPeriods(),
                                null,
                                false,
                                false,
                                null,
                                null,
                                null,
                                null,
                                false,
                                LocationRefiningState.Idle,
                                args.preFilledWaypointName ?: "",
                                args.locationSelectionMode,
                                LocationSelectionStage.SEARCH,
                                500.0,
                                false,
                            )
                        )
                    )
                    // Runs autocomplete right away so a prefilled name of 4 or more characters
                    // shows results without typing.
                    updateAutocompleteResults()
                }

                is ScreenState.ScreenStateWithContents -> Unit // contents already exist, keep them
            }
        }
    }

    /**
     * Clears the fetching flag. The error message appears only when permission was granted, so a
     * refused permission shows no generic error.
     */
    fun onUseCurrentUserLocationFailure(locationPermissionGranted: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.fetchingCurrentUserCoordinates },
                { it.copy(fetchingCurrentUserCoordinates = false) },
            )
            if (locationPermissionGranted) {
                emitMessageErrorUnknown()
            }
        }
    }

    fun onUseCurrentUserLocationRequested() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { !it.fetchingCurrentUserCoordinates },
                { it.copy(fetchingCurrentUserCoordinates = true) },
            )
        }
    }

    /**
     * The coordinates are stored for later autocomplete bias even when reverse geocoding fails. A
     * successful lookup is handled like a picked result, so in SPECIFIC mode it opens REFINE.
     */
    fun onUseCurrentUserLocationUpdate(currentUserCoordinates: Coordinates) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.currentUserCoordinates != currentUserCoordinates },
                { it.copy(currentUserCoordinates = currentUserCoordinates) },
            )
            effect(geocodingLookupProvider.reverseGeocode(currentUserCoordinates)).fold(
                {
                    updateExistingContentsIfNeeded({ true }, { it.copy(fetchingCurrentUserCoordinates = false) })
                    emitMessageErrorUnknown()
                },
                { geocodedWaypoint ->
                    updateExistingContentsIfNeeded({ true }, { it.copy(fetchingCurrentUserCoordinates = false) })
                    continueLocationSelectionFlow(geocodedWaypoint, null)
                },
            )
        }
    }

    /**
     * requireNotNull throws if no refined waypoint was ever set. The SEARCH to REFINE step sets
     * one, so this is expected to run only in REFINE.
     */
    fun onUseRefinedAddressClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            continueLocationSelectionFlow(requireNotNull(state.contents.geocodedWaypointRefined), period = null)
        }
    }
}
