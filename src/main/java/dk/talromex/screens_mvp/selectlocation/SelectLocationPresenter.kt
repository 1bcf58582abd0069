/*
 * Drives a location-picking screen by holding a SelectLocationScreenContents in the inherited
 * state and replacing it with copies through updateExistingContentsIfNeeded. onResume builds the
 * first contents, and the text handlers feed the query into updateAutocompleteResults, which
 * searches once the query has at least four characters. A clicked item becomes a GeocodedWaypoint
 * in one of three ways: a fetched detail for a partial autocomplete result, a cached entry, or a
 * reverse geocode of the user's coordinates. Every successful path ends in complete(), which trims
 * the name, caches the waypoint and routes by args. The flags autocompleteInProgress and
 * fetchingDetailsAutocompleteResult block item clicks while their work runs, and every handler
 * that calls requireContents needs onResume to have run first.
 */
package dk.talromex.screens_mvp.selectlocation

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import b4.a

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.LegacyBackendResponse
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.legacy.AutocompleteResult
import dk.talromex.backend.model.legacy.DetailedAutocompleteResult
import dk.talromex.backend.model.legacy.PartialAutocompleteResult
import dk.talromex.core.logger.Logger
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor
import dk.talromex.domain.usecase.synchronous.location.GetAutoCompleteResultInCacheInteractor
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presentation.getCenterCoordinates
import dk.talromex.provider.MapProvider
import dk.talromex.provider.autocomplete.AutocompleteProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodPickerMode
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodSide
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n

import kotlinx.coroutines.launch

import java.time.ZoneId
import java.util.Locale
import javax.inject.Inject

class SelectLocationPresenter @Inject constructor(
    private val autocompleteProvider: AutocompleteProvider,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val getAutoCompleteResultInCacheInteractor: GetAutoCompleteResultInCacheInteractor,
    private val getSessionInteractor: GetSessionInteractor,
    private val logger: Logger,
    private val navigationController: ActivityNavigationController,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val saveAutoCompleteResultInCacheInteractor: SaveAutoCompleteResultInCacheInteractor
) : ScreenPresenter<SelectLocationScreenArgs, SelectLocationScreenContents, SelectLocationScreenView>() {

    /**
     * Does nothing, so the action button has no effect on this screen.
     */
    override fun onActionButtonClicked() {}

    fun onClearClicked() {
        // Finishes with the custom result code 1065 and no result object, unlike complete(), which
        // uses RESULT_OK with a SelectLocationScreenResult.
        view?.finishWithResult(1065, null)
    }

    fun onCurrentUserCoordinatesFailure() {
        // Clears the spinner flag only when it is set; also reached from the reverse-geocode
        // failure branch below.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { fetchingCurrentUserCoordinates },
            newContentsProducer = { copy(fetchingCurrentUserCoordinates = false) }
        )
    }

    fun onCurrentUserCoordinatesUpdated(currentUserCoordinates: Coordinates) {
        // Inside these receiver lambdas the parameter shadows the contents field, so the field
        // needs this. to be compared; the finalizer reverse-geocodes the parameter's coordinates.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { currentUserCoordinates != this.currentUserCoordinates },
            newContentsProducer = { copy(currentUserCoordinates = currentUserCoordinates) },
            finalizer = { _ ->
                MapProvider.geocodingLookupProvider.reverseGeocode(
                    location = currentUserCoordinates,
                    callback = { response ->
                        when (response) {
                            is LegacyBackendResponse.Success -> {
                                // Clears the fetching flag before complete(), so the spinner is
                                // gone whichever screen or result follows.
                                updateExistingContentsIfNeeded(
                                    updateNeededChecker = { fetchingCurrentUserCoordinates },
                                    newContentsProducer = { copy(fetchingCurrentUserCoordinates = false) }
                                )
                                val geocodedWaypoint = response.result
                                // Current-location picks never carry a period, so in the rental
                                // search flow they always lead to the period picker.
                                complete(geocodedWaypoint, null)
                            }
                            is LegacyBackendResponse.Failure -> {
                                // Failure path: log, show a generic error, then reset the fetching
                                // flag through the shared failure handler.
                                logger.logException(RuntimeException("Unable to get address for location"))
                                showMessageErrorUnknown()
                                onCurrentUserCoordinatesFailure()
                            }
                        }
                    }
                )
            }
        )
    }

    fun onLocationSearchQueryChanged(locationSearchQuery: String) {
        // The checker also passes on an unchanged query while the edition flag is set, so the flag
        // is always cleared; the finalizer refreshes autocomplete for the new text.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { locationSearchQuery != this.locationSearchQuery || textInputEditionInProgress },
            newContentsProducer = { copy(locationSearchQuery = locationSearchQuery, textInputEditionInProgress = false) },
            finalizer = { _ -> updateAutocompleteResults() },
            triggerOnContentsUpdatedOnFinalState = false
        )
    }

    /**
     * Same update as onLocationSearchQueryChanged, but with no finalizer, so a refined query
     * changes the text without starting a new search.
     */
    fun onLocationSearchQueryRefined(refinedLocationSearchQuery: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { refinedLocationSearchQuery != locationSearchQuery || textInputEditionInProgress },
            newContentsProducer = { copy(locationSearchQuery = refinedLocationSearchQuery, textInputEditionInProgress = false) },
            triggerOnContentsUpdatedOnFinalState = false
        )
    }

    fun onLocationSearchResultItemClicked(locationSearchResultItem: LocationSearchResultItem) {
        // requireContents needs the contents created in onResume, so clicks before the first
        // resume are not supported.
        val contents = state.requireContents()
        // Clicks are ignored while a search or a detail fetch runs; a pending current-location
        // request does not block them.
        if (!contents.autocompleteInProgress && contents.fetchingDetailsAutocompleteResult == null) {
            when (val locationSearchResult = locationSearchResultItem.locationSearchResult) {
                is LocationSearchResult.PlaceResult -> processSelectedAutocompleteResult(autocompleteResult = locationSearchResult.result)
                is LocationSearchResult.CachedResult -> complete(
                    selectedWaypoint = locationSearchResult.geocodedWaypoint,
                    period = locationSearchResult.period
                )
                is LocationSearchResult.CurrentLocationResult -> {
                    // Sets the spinner flag and asks the view for the location;
                    // onCurrentUserCoordinatesUpdated and onCurrentUserCoordinatesFailure are the
                    // methods here that clear the flag again.
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { !fetchingCurrentUserCoordinates },
                        newContentsProducer = { copy(fetchingCurrentUserCoordinates = true) })
                    view?.requestUserLocation()
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // On later resumes only the current-location label is refreshed, because the view's
        // location availability is read again each time.
        if (this.state is ScreenState.ScreenStateWithContents) {
            val updatedCurrentUserCoordinatesCopy = getUpdatedCurrentUserCoordinatesCopy()
            updateExistingContentsIfNeeded(
                updateNeededChecker = { this.currentUserCoordinatesCopy != updatedCurrentUserCoordinatesCopy },
                newContentsProducer = { copy(currentUserCoordinatesCopy = updatedCurrentUserCoordinatesCopy) }
            )
        } else {
            // First resume: cached locations and periods come from the cache interactor, and the
            // query starts from the prefilled waypoint name or an empty string.
            val contents = SelectLocationScreenContents(
                autocompleteInProgress = false,
                autocompleteResults = emptyList(),
                cachedLocations = getAutoCompleteResultInCacheInteractor.locations,
                cachedPeriods = getAutoCompleteResultInCacheInteractor.periods,
                currentUserCoordinates = null,
                currentUserCoordinatesCopy = getUpdatedCurrentUserCoordinatesCopy(),
                fetchingCurrentUserCoordinates = false,
                fetchingDetailsAutocompleteResult = null,
                locationSearchQuery = args.preFilledWaypointName.orEmpty(),
                textInputEditionInProgress = false
            )
            // The state must be set before updateAutocompleteResults, which calls requireContents;
            // a prefilled name of four or more characters starts a search at once.
            this.state = ScreenState.ScreenStateWithContents.Updated(contents)
            updateAutocompleteResults()
        }
    }

    fun onTextInputStarted() {
        // Marks typing as started; the two query handlers reset this flag, and their checkers
        // accept an unchanged query while it is set.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { !textInputEditionInProgress },
            newContentsProducer = { copy(textInputEditionInProgress = true) },
            triggerOnContentsUpdatedOnFinalState = false
        )
    }

    private fun complete(
        selectedWaypoint: GeocodedWaypoint,
        period: Pair<BackendDateTimeInterval, ZoneId>?
    ) {
        // Strip the session country's display name from the waypoint name
        val locale = Locale(/* language = */ "",/* country = */ getSessionInteractor.getSession().country.code)
        // Every ", <country name>" is removed; for example, with code DK and an English default
        // locale, "Vesterbro, Copenhagen, Denmark" becomes "Vesterbro, Copenhagen". Under another
        // device language the rendered name differs and may not match.
        val modifiedWaypoint = selectedWaypoint.copy(
            name = selectedWaypoint.name.replace(", ${locale.displayCountry}", "")
        )
        // The trimmed waypoint is cached on every path, before any navigation.
        saveLocationInCache(modifiedWaypoint)
        // SPECIFIC selection takes precedence over args.mode: only the map step opens and no
        // result is returned here.
        if (args.locationSelectionMode == LocationSelectionMode.SPECIFIC) {
            view?.openMapStep(modifiedWaypoint)
        } else {
            when (args.mode) {
                SelectLocationScreenMode.MODAL -> {
                    view?.finishWithResult(
                        Activity.RESULT_OK,
                        SelectLocationScreenResult(modifiedWaypoint, period)
                    )
                }
                SelectLocationScreenMode.RENTAL_SEARCH_FLOW -> {
                    // The rental search flow always stores the pick-up waypoint, whether or not a
                    // period is known.
                    rentalSearchQueryStorage.rentalSearchQuery =
                        rentalSearchQueryStorage.rentalSearchQuery.copy(pickUpWaypoint = modifiedWaypoint)
                    // Only cached results supply a period; its interval fills the search's from
                    // and to times.
                    if (period != null) {
                        rentalSearchQueryStorage.rentalSearchQuery =
                            rentalSearchQueryStorage.rentalSearchQuery.copy(
                                fromDateTime = period.first.fromDateTime,
                                toDateTime = period.first.toDateTime
                            )
                        // Posts a rental-ad search intent in the presenter scope; both lambdas
                        // passed with it are empty, and the navigation below does not wait for
                        // this coroutine.
                        presenterCoroutineScope.launch {
                            a(
                                with(RentalAdEndpoints) { backendClient.postRentalAdSearchIntent() },
                                { },
                                { }
                            )
                        }
                        firebaseEventTracker.track(FirebaseEvent.RENTAL_AD_SEARCH)
                        // Replaces the screen stack with the main screen beneath a list-mode
                        // results screen that has empty filters.
                        navigationController.startScreenStack(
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
                    } else {
                        // Without a period, the user next picks the rental period, starting on the
                        // pickup side.
                        navigationController.startScreen(
                            RentalPeriodPickerScreenArgs(
                                true,
                                RentalPeriodPickerMode.RENTAL_SEARCH_FLOW,
                                null,
                                false,
                                null,
                                RentalPeriodSide.PICKUP,
                                null
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns a localized label; a detached view counts as location unavailable and gives the
     * activate-tracking text.
     */
    private fun getUpdatedCurrentUserCoordinatesCopy(): String {
        return if (view?.isUserLocationAvailable() == true) {
            L10n.SearchLocation.useMyLocation
        } else {
            L10n.SearchLocation.activateLocationTracking
        }
    }

    private fun processSelectedAutocompleteResult(autocompleteResult: AutocompleteResult) {
        when (autocompleteResult) {
            is PartialAutocompleteResult -> {
                // Records which result is being resolved; a non-null value blocks further item
                // clicks in onLocationSearchResultItemClicked.
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { fetchingDetailsAutocompleteResult != autocompleteResult },
                    newContentsProducer = { copy(fetchingDetailsAutocompleteResult = autocompleteResult) }
                )
                presenterCoroutineScope.launch {
                    // The lambda that receives it clears the pending result, logs with it as the
                    // cause and shows an error; the waypoint lambda clears it and completes with
                    // no period.
                    a(
                        autocompleteProvider.getDetail(autocompleteResult),
                        {
                            updateExistingContentsIfNeeded(
                                updateNeededChecker = { fetchingDetailsAutocompleteResult != null },
                                newContentsProducer = { copy(fetchingDetailsAutocompleteResult = null) }
                            )
                            logger.logException(RuntimeException("Unable to geocode autocomplete result", it))
                            showMessageErrorUnknown()
                        },
                        { waypoint ->
                            updateExistingContentsIfNeeded(
                                updateNeededChecker = { fetchingDetailsAutocompleteResult != null },
                                newContentsProducer = { copy(fetchingDetailsAutocompleteResult = null) }
                            )
                            complete(waypoint, null)
                        }
                    )
                }
            }
            is DetailedAutocompleteResult -> {
                // A detailed result already holds its waypoint, so no fetch is needed.
                complete(autocompleteResult.geocodedWaypoint, null)
            }
        }
    }

    private fun saveLocationInCache(selectedWaypoint: GeocodedWaypoint) {
        // Stores the waypoint through the save interactor; complete() calls it before routing.
        saveAutoCompleteResultInCacheInteractor.save(selectedWaypoint)
    }

    private fun updateAutocompleteResults() {
        val locationSearchQuery = state.requireContents().locationSearchQuery
        // Minimum of four characters: "Oslo" starts a search, while "Osl" clears results and the
        // in-progress flag in the else branch.
        if (locationSearchQuery.length >= 4) {
            // This snapshot is taken before autocompleteInProgress is set; only its coordinates
            // are read, so the later copy does not affect them.
            val contents = state.requireContents()
            updateExistingContentsIfNeeded(
                updateNeededChecker = { !autocompleteInProgress },
                newContentsProducer = { copy(autocompleteInProgress = true) }
            )
            // With no known user coordinates, the search is biased toward the session country's
            // center: element 0 is the latitude and element 1 the longitude.
            val country = getSessionInteractor.getSession().country
            val currentUserCoordinates = contents.currentUserCoordinates
            presenterCoroutineScope.launch {
                a(
                    autocompleteProvider.autocomplete(
                        locationSearchQuery,
                        currentUserCoordinates ?: Coordinates(
                            latitude = country.getCenterCoordinates()[0].toDouble(),
                            longitude = country.getCenterCoordinates()[1].toDouble()
                        ),
                        country.code,
                        args.includePOIs,
                        args.countriesRestriction
                    ),
                    {
                        // Error lambda: clears the in-progress flag and shows an error, keeping
                        // the previous results.
                        updateExistingContentsIfNeeded(
                            updateNeededChecker = { autocompleteInProgress },
                            newContentsProducer = { copy(autocompleteInProgress = false) }
                        )
                        showMessageErrorUnknown()
                    },
                    { autocompleteResults ->
                        if (view != null) {
                            updateExistingContentsIfNeeded(
                                updateNeededChecker = { autocompleteResults != this.autocompleteResults || autocompleteInProgress },
                                newContentsProducer = {
                                    copy(
                                        autocompleteInProgress = false,
                                        autocompleteResults = autocompleteResults
                                    )
                                }
                            )
                        }
                    }
                )
            }
        } else {
            // A short query empties the results list and clears the flag, unless both are already
            // in that state.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { autocompleteInProgress || autocompleteResults.isNotEmpty() },
                newContentsProducer = { copy(autocompleteInProgress = false, autocompleteResults = emptyList()) }
            )
        }
    }
}
