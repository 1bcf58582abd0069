/*
 * Drives a location picker screen: it builds the screen contents on the first resume, runs
 * autocomplete searches as the query text changes, and turns a chosen entry into a
 * GeocodedWaypoint. A chosen entry can be a cached waypoint, a detailed result, a partial result
 * that needs a detail fetch, or the current location, which is reverse-geocoded. Once a waypoint
 * is resolved, completeWithWaypoint opens the map step, returns it as the screen result, or stores
 * it in the rental search query and opens the date-and-time picker. Every state change goes
 * through updateExistingContentsIfNeeded with a checker and a producer. The flags
 * autocompleteInProgress, fetchingDetailsAutocompleteResult and fetchingCurrentUserCoordinates
 * block result clicks while a request is running. The handlers that call state.requireContents()
 * depend on the contents that onResume creates.
 */
package dk.talromex.screens.selectlocation

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.legacy.AutocompleteResult
import dk.talromex.backend.model.legacy.DetailedAutocompleteResult
import dk.talromex.backend.model.legacy.PartialAutocompleteResult
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.domain.usecase.synchronous.location.GetAutoCompleteResultInCacheInteractor
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.provider.MapProvider
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerScreenMode
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.L10n
import org.threeten.bp.ZoneId
import java.util.Locale
import javax.inject.Inject

class SelectLocationPresenter @Inject constructor(
    private val getAutoCompleteResultInCacheInteractor: GetAutoCompleteResultInCacheInteractor,
    private val getCurrentUserInteractor: GetCurrentUserInteractor,
    private val navigationController: ActivityNavigationController,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val saveAutoCompleteResultInCacheInteractor: SaveAutoCompleteResultInCacheInteractor
) : ScreenPresenter<SelectLocationScreenArgs, SelectLocationScreenContents, SelectLocationScreenView>() {
    /**
     * Removes ", <country>" from the waypoint name, where the country is the user's country code
     * shown in the device's default language. For example, with code "DK" and an English default
     * locale, "Main St 1, Copenhagen, Denmark" becomes "Main St 1, Copenhagen". The replace
     * removes every occurrence of the suffix, not only a trailing one.
     */
    private fun completeWithWaypoint(geocodedWaypoint: GeocodedWaypoint) {
        val locale = Locale("", getCurrentUserInteractor.getCurrentUser().country.code)

        val geocodedWaypointWithoutCountrySuffix =
            geocodedWaypoint.copy(name = geocodedWaypoint.name.replace(", ${locale.displayCountry}", ""))

        // SPECIFIC selection always goes to the map step, whatever args.mode is.
        if (args.locationSelectionMode == LocationSelectionMode.SPECIFIC) {
            view?.openMapStep(geocodedWaypointWithoutCountrySuffix)
        } else {
            // Any mode other than MODAL and RENTAL_SEARCH_FLOW reaches the empty else branch and
            // leaves the screen open with no result.
            when (args.mode) {
                SelectLocationScreenMode.MODAL -> {
                    view?.finishWithResult(
                        Activity.RESULT_OK,
                        SelectLocationScreenResult(waypoint = geocodedWaypointWithoutCountrySuffix)
                    )
                }
                SelectLocationScreenMode.RENTAL_SEARCH_FLOW -> {
                    // The query is copied with only the waypoint replaced, so its other stored
                    // fields keep their values.
                    rentalSearchQueryStorage.rentalSearchQuery = rentalSearchQueryStorage.rentalSearchQuery.copy(
                        waypoint = geocodedWaypointWithoutCountrySuffix
                    )
                    val timeZone = ZoneId.systemDefault()
                    // current time rounded up to the next 15 minute step
                    val nowRoundedUp =
                        LocalizedDateTime.now(timeZone).ceilToMinuteStep(15)
                    // For example, at 10:07 the start selection becomes 10:15 and the end
                    // selection becomes 10:15, 370 days later.
                    val initialDateTimeFromSelection = nowRoundedUp
                    val initialDateTimeToSelection = initialDateTimeFromSelection.plusDays(370L)
                    // The manager starts with an empty interval list, so the picker gets no
                    // predefined intervals.
                    val dateTimeIntervalsManager = DateTimeIntervalsManager(
                        intervals = listOf(),
                        timeZone = timeZone
                    )
                    // The arguments are positional, with the "to" values placed before the "from"
                    // values, so this order must match the picker args' parameter order.
                    navigationController.startScreen(
                        DateAndTimeIntervalPickerScreenArgs(
                            null,
                            initialDateTimeToSelection.toBackendDateTime(
                                timeZone
                            ),
                            initialDateTimeFromSelection.toBackendDateTime(
                                timeZone
                            ),
                            DateAndTimeIntervalPickerScreenMode.RENTAL_SEARCH_FLOW,
                            initialDateTimeToSelection.toBackendDate(),
                            initialDateTimeFromSelection.toBackendDate(),
                            dateTimeIntervalsManager,
                            timeZone,
                            null
                        )
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * When view is null, the null-safe check is false, so the label asks the user to activate
     * tracking.
     */
    private fun getUpdatedCurrentUserCoordinatesCopy(): String =
        if (view?.isUserLocationAvailable() == true) {
            L10n.SearchLocation.useMyLocation
        } else {
            L10n.SearchLocation.activateLocationTracking
        }

    /**
     * Each branch ends in completeWithWaypoint or an error message. Only the partial branch is
     * asynchronous.
     */
    private fun processSelectedAutocompleteResult(autocompleteResult: AutocompleteResult) {
        when (autocompleteResult) {
            is DetailedAutocompleteResult -> {
                // we have all details already available, just provide the result
                saveLocationInCache(autocompleteResult.geocodedWaypoint)
                // The waypoint is cached before completing, so the selection is saved even when
                // completion closes the screen.
                completeWithWaypoint(autocompleteResult.geocodedWaypoint)
            }
            is PartialAutocompleteResult -> {
                // let's retrieve the complete details, then provide the result
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { oldContents ->
                        oldContents.fetchingDetailsAutocompleteResult != autocompleteResult
                    },
                    newContentsProducer = { oldContents ->
                        oldContents.copy(fetchingDetailsAutocompleteResult = autocompleteResult)
                    }
                )
                // The callback first clears fetchingDetailsAutocompleteResult on both success and
                // failure, which lets onLocationSearchResultItemClicked accept clicks again.
                MapProvider.autocompleteProvider.getDetail(partialAutocompleteResult = autocompleteResult) { response ->
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { oldContents ->
                            oldContents.fetchingDetailsAutocompleteResult != null
                        },
                        newContentsProducer = { oldContents ->
                            oldContents.copy(fetchingDetailsAutocompleteResult = null)
                        }
                    )
                    when (response) {
                        is Response.Success -> {
                            saveLocationInCache(response.result)
                            completeWithWaypoint(response.result)
                        }
                        is Response.Failure -> {
                            // On failure nothing is cached or completed, and the user stays on the
                            // screen with the error message.
                            ErrorLogger.logException(RuntimeException("Unable to geocode autocomplete result"))
                            showMessageErrorUnknown()
                        }
                    }
                }
            }
        }
    }

    private fun saveLocationInCache(waypoint: GeocodedWaypoint) {
        saveAutoCompleteResultInCacheInteractor.save(waypoint)
    }

    /**
     * Queries shorter than 3 characters clear the results instead of searching. For example, "Co"
     * empties the list, while "Cop" starts a request.
     */
    private fun updateAutocompleteResults() {
        with(state.requireContents()) {
            if (locationSearchQuery.length >= 3) {
                // Copies the property into a local value so the null check in the argument below
                // works on a stable value.
                val currentUserCoordinates = this.currentUserCoordinates
                // Without current coordinates, the search is centred on the first two entries of
                // the country's centerCoordinates, converted to Float.
                val country = getCurrentUserInteractor.getCurrentUser().country
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { oldContents ->
                        !oldContents.autocompleteInProgress
                    },
                    newContentsProducer = { oldContents ->
                        oldContents.copy(autocompleteInProgress = true)
                    }
                )
                MapProvider.autocompleteProvider.autocomplete(
                    query = locationSearchQuery,
                    userLocation = currentUserCoordinates
                        ?: Coordinates(
                            country.centerCoordinates[0].toFloat(),
                            country.centerCoordinates[1].toFloat()
                        ),
                    country = country,
                    includePOIs = args.includePOIs
                ) { response ->
                    when (response) {
                        is Response.Success -> if (view != null) {
                            // A success is applied only while a view is attached. Contents change
                            // if the results differ or the in-progress flag is still set, so
                            // identical results still clear the flag.
                            updateExistingContentsIfNeeded(
                                updateNeededChecker = { oldContents ->
                                    response.result != oldContents.autocompleteResults ||
                                        oldContents.autocompleteInProgress
                                },
                                newContentsProducer = { oldContents ->
                                    oldContents.copy(
                                        autocompleteInProgress = false,
                                        autocompleteResults = response.result
                                    )
                                }
                            )
                        }
                        is Response.Failure -> {
                            // A failed search clears the flag but keeps the previous results on
                            // screen.
                            updateExistingContentsIfNeeded(
                                updateNeededChecker = { oldContents ->
                                    oldContents.autocompleteInProgress
                                },
                                newContentsProducer = { oldContents ->
                                    oldContents.copy(
                                        autocompleteInProgress = false
                                    )
                                }
                            )
                            showMessageErrorUnknown()
                        }
                    }
                }
            } else {
                // Clearing also resets autocompleteInProgress, so a short query hides any spinner
                // left by an earlier search.
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { oldContents ->
                        oldContents.autocompleteInProgress ||
                            oldContents.autocompleteResults.isNotEmpty()
                    },
                    newContentsProducer = { oldContents ->
                        oldContents.copy(
                            autocompleteInProgress = false,
                            autocompleteResults = listOf()
                        )
                    }
                )
            }
        }
    }

    fun onClearClicked() {
        // result code signalling that the selection was cleared
        view?.finishWithResult(1065, null)
    }

    /**
     * The checker returns false when the flag is already false, so a repeated failure causes no
     * update.
     */
    fun onCurrentUserCoordinatesFailure() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                oldContents.fetchingCurrentUserCoordinates
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    fetchingCurrentUserCoordinates = false
                )
            }
        )
    }

    /**
     * Coordinates are stored first, and the reverse geocoding is started from the finalizer.
     */
    fun onCurrentUserCoordinatesUpdated(currentUserCoordinates: Coordinates) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> currentUserCoordinates != oldContents.currentUserCoordinates },
            newContentsProducer = { oldContents ->
                oldContents.copy(currentUserCoordinates = currentUserCoordinates)
            },
            finalizer = {
                MapProvider.geocodingLookupProvider.reverseGeocode(lookUpCoordinates = currentUserCoordinates) { result ->
                    when (result) {
                        is Response.Success -> {
                            updateExistingContentsIfNeeded(
                                updateNeededChecker = { oldContents ->
                                    oldContents.fetchingCurrentUserCoordinates
                                },
                                newContentsProducer = { oldContents ->
                                    oldContents.copy(fetchingCurrentUserCoordinates = false)
                                }
                            )
                            // Unlike a picked autocomplete result, the reverse-geocoded waypoint
                            // is not written to the cache.
                            completeWithWaypoint(result.result)
                        }
                        is Response.Failure -> {
                            ErrorLogger.logException(RuntimeException("Unable to get address for location"))
                            showMessageErrorUnknown()
                            // After the error message, the fetching flag is cleared by reusing the
                            // failure handler.
                            onCurrentUserCoordinatesFailure()
                        }
                    }
                }
            }
        )
    }

    /**
     * The query is stored before the finalizer runs, because updateAutocompleteResults reads
     * locationSearchQuery from the current contents. A set textInputEditionInProgress forces the
     * update even when the text is unchanged, so the flag is always cleared. The call passes
     * updateView = false.
     */
    fun onLocationSearchQueryChanged(locationSearchQuery: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                locationSearchQuery != oldContents.locationSearchQuery ||
                    oldContents.textInputEditionInProgress
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    locationSearchQuery = locationSearchQuery,
                    textInputEditionInProgress = false
                )
            },
            finalizer = {
                updateAutocompleteResults()
            },
            updateView = false
        )
    }

    /**
     * Takes the same path as onLocationSearchQueryChanged but has no finalizer, so a refined query
     * updates the stored text without starting an autocomplete request.
     */
    fun onLocationSearchQueryRefined(refinedLocationSearchQuery: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                refinedLocationSearchQuery != oldContents.locationSearchQuery ||
                    oldContents.textInputEditionInProgress
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    locationSearchQuery = refinedLocationSearchQuery,
                    textInputEditionInProgress = false
                )
            },
            updateView = false
        )
    }

    fun onLocationSearchResultItemClicked(locationSearchResultItem: LocationSearchResultItem) {
        with(state.requireContents()) {
            // Clicks are ignored while a search or a detail fetch is running. This keeps two
            // resolutions from completing one after the other.
            if (!autocompleteInProgress && fetchingDetailsAutocompleteResult == null) {
                when (val locationSearchResult = locationSearchResultItem.locationSearchResult) {
                    is LocationSearchResult.CachedResult -> {
                        // Cached waypoints are already geocoded, so they complete directly without
                        // being saved again.
                        completeWithWaypoint(locationSearchResult.geocodedWaypoint)
                    }
                    is LocationSearchResult.PlaceResult -> {
                        processSelectedAutocompleteResult(locationSearchResult.result)
                    }
                    is LocationSearchResult.CurrentLocationResult -> {
                        // The flag set here is cleared by onCurrentUserCoordinatesFailure, or by
                        // the success branch of the reverse geocoding in
                        // onCurrentUserCoordinatesUpdated.
                        updateExistingContentsIfNeeded(
                            updateNeededChecker = { oldContents ->
                                !oldContents.fetchingCurrentUserCoordinates
                            },
                            newContentsProducer = { oldContents ->
                                oldContents.copy(
                                    fetchingCurrentUserCoordinates = true
                                )
                            }
                        )
                        view?.requestUserLocation()
                    }
                }
            }
        }
    }

    override fun onActionButtonClicked() {
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // On later resumes only the current-location label is recomputed, so it reflects whether
        // the user's location is available at that moment. On the first resume the contents are
        // built from the cached results and the pre-filled name, falling back to an empty query.
        if (state is ScreenState.ScreenStateWithContents) {
            val updatedCurrentUserCoordinatesCopy = getUpdatedCurrentUserCoordinatesCopy()
            updateExistingContentsIfNeeded(
                updateNeededChecker = { oldContents ->
                    updatedCurrentUserCoordinatesCopy != oldContents.currentUserCoordinatesCopy
                },
                newContentsProducer = { oldContents ->
                    oldContents.copy(
                        currentUserCoordinatesCopy = updatedCurrentUserCoordinatesCopy
                    )
                }
            )
        } else {
            // contents are not initialized yet
            state =
                ScreenState.ScreenStateWithContents.Updated(
                    SelectLocationScreenContents(
                        autocompleteInProgress = false,
                        autocompleteResults = listOf(),
                        cachedResults = getAutoCompleteResultInCacheInteractor.get(),
                        currentUserCoordinates = null,
                        currentUserCoordinatesCopy = getUpdatedCurrentUserCoordinatesCopy(),
                        fetchingCurrentUserCoordinates = false,
                        fetchingDetailsAutocompleteResult = null,
                        locationSearchQuery = args.preFilledWaypointName ?: "",
                        textInputEditionInProgress = false
                    )
                )

            // populate the results based on the initial pre-filled search query, if present
            updateAutocompleteResults()
        }
    }

    /**
     * Sets the flag with updateView = false. Because the flag is set, the next query change or
     * refinement is applied even if the text is identical.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                !oldContents.textInputEditionInProgress
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    textInputEditionInProgress = true
                )
            },
            updateView = false
        )
    }
}
