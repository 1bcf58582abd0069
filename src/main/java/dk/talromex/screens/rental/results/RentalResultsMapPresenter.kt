/*
 * Drives a map screen of rental ad search results. It turns the visible map area, the search query
 * from the screen args and the filter kept in shared storage into a backend search. It maps the
 * returned hits into markers and carousel cards inside the screen contents. onCreate must set
 * contents first, because load requires a contents state. Map bounds must arrive through
 * onMapBoundsChanged before any load, since load reads the lateinit bounds. Marker taps, page
 * swipes and map taps edit the selection in place without a new search. Filter changes are written
 * back to storage and trigger a reload.
 */
package dk.talromex.screens.rental.results

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.rental.MapRentalSearchConditions
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.backend.model.domain.rental.RentalAdHits
import dk.talromex.backend.model.domain.rental.RentalAdHits.Filters.Shortcut
import dk.talromex.data.local.SearchRentalAdsFilterStorage
import dk.talromex.domain.model.map.RentalAdHitMapMarkerInfo
import dk.talromex.domain.model.rental.InlinedRentalFilter
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presentation.mapBounds
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterScreenArgs
import dk.talromex.screens_mvvm.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.extensions.toMapBounds
import javax.inject.Inject

class RentalResultsMapPresenter @Inject constructor(
    private val getCurrentUserInteractor: GetCurrentUserInteractor,
    private val navigationController: ActivityNavigationController,
    private val searchRentalAdsFilterStorage: SearchRentalAdsFilterStorage,
    private val appEventTracker: AppEventTracker,
) : ScreenPresenter<RentalResultsMapScreenArgs, RentalResultsMapScreenContents, RentalResultsMapScreenView>() {

    companion object {
        /**
         * Radius in meters handed to toMapBounds around the search waypoint when the map first
         * loads.
         */
        private const val INITIAL_MAP_BOUNDS_RADIUS_IN_METERS = 500.0
    }

    /**
     * Copies the stored shortcut filters at construction; setRentalAdHitsFilters keeps this copy
     * and storage in step, while reads go through getRentalAdHitsFilters.
     */
    private var rentalAdHitsFilters: RentalAdHits.Filters? = searchRentalAdsFilterStorage.rentalAdHitsFilters

    /**
     * Holds the callback of the newest request; each load replaces it, so only the latest response
     * passes the identity check in invoke.
     */
    private lateinit var lastLoadCallback: (Response<RentalAdHits, Unit>) -> Unit

    /**
     * Copies the stored search filter at construction; setSearchRentalAdsFilter updates both this
     * copy and storage.
     */
    private var searchRentalAdsFilter: SearchRentalAdsFilter = searchRentalAdsFilterStorage.searchRentalAdsFilter

    /**
     * Accessing this before onMapBoundsChanged has run throws
     * UninitializedPropertyAccessException, so load depends on that call order.
     */
    private lateinit var mapBounds: MapBounds

    /**
     * Combines the map corners, the pickup and return times from args and the filter into one
     * request; unset options are sent as null rather than false or empty.
     */
    private fun buildMapRentalSearchConditions(
        mapBounds: MapBounds,
        searchRentalAdsFilter: SearchRentalAdsFilter
    ) = args.rentalSearchQuery.let {
        MapRentalSearchConditions(
            northWestLatitude = mapBounds.northWestCoordinates.latitude,
            northWestLongitude = mapBounds.northWestCoordinates.longitude,
            southEastLatitude = mapBounds.southEastCoordinates.latitude,
            southEastLongitude = mapBounds.southEastCoordinates.longitude,
            pickupDateTime = it.pickupDateTime,
            returnDateTime = it.returnDateTime,
            hasKeyless = searchRentalAdsFilter.hasKeyless.takeIf { b -> b == true },
            hasInstantBooking = searchRentalAdsFilter.hasInstantBooking.takeIf { b -> b == true },
            minPrice = searchRentalAdsFilter.minPrice,
            maxPrice = searchRentalAdsFilter.maxPrice,
            classifications = searchRentalAdsFilter.selectedClassifications.takeIf { classifications -> classifications.isNotEmpty() },
            sortBy = searchRentalAdsFilter.sortBy,
            selectedOptions = searchRentalAdsFilter.selectedOptions.mapValues { entry -> entry.value.joinToString(",") }
        )
    }

    /**
     * Wraps every hit in marker info and flags at most the hits whose id equals the selected id; a
     * null id flags none.
     */
    private fun buildRentalAdHitMapMarkerInfoList(
        rentalAdHits: List<RentalAdHit>,
        selectedRentalAdHitId: Long?
    ): List<RentalAdHitMapMarkerInfo> =
        rentalAdHits.map {
            RentalAdHitMapMarkerInfo(
                rentalAdHit = it,
                selected = selectedRentalAdHitId != null && it.id == selectedRentalAdHitId
            )
        }

    /**
     * Picks which single toggle the screen shows from the backend shortcut, defaulting to instant
     * booking when no filters are stored; an unset filter value shows as unchecked.
     */
    private fun getInlinedRentalFilter(): InlinedRentalFilter =
        when (getRentalAdHitsFilters()?.shortcut ?: Shortcut.INSTANT_BOOKING) {
            Shortcut.KEYLESS -> InlinedRentalFilter.Keyless(getSearchRentalAdsFilter().hasKeyless ?: false)
            Shortcut.INSTANT_BOOKING -> InlinedRentalFilter.InstantBooking(getSearchRentalAdsFilter().hasInstantBooking ?: false)
        }

    private fun getRentalAdHitsFilters(): RentalAdHits.Filters? =
        searchRentalAdsFilterStorage.rentalAdHitsFilters

    private fun getSearchRentalAdsFilter(): SearchRentalAdsFilter =
        searchRentalAdsFilterStorage.searchRentalAdsFilter

    /**
     * Starts a search for the current bounds and filter and moves the state to updating; the
     * result is merged into the contents captured here.
     */
    private fun load() {
        val currentState = state
        // Throws IllegalArgumentException unless onCreate has already set contents.
        require(currentState is ScreenState.ScreenStateWithContents)
        val oldContents = currentState.contents

        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // An object expression, not a lambda, so that this inside invoke is the callback itself
        // and can be compared with lastLoadCallback.
        lastLoadCallback = object : (Response<RentalAdHits, Unit>) -> Unit {
            override fun invoke(response: Response<RentalAdHits, Unit>) {
                // Responses to superseded requests are ignored
                if (lastLoadCallback === this) {
                    when (response) {
                        is Response.Success -> {
                            // Stores the returned filters first, so getInlinedRentalFilter on the
                            // next line reads the new shortcut.
                            setRentalAdHitsFilters(response.result.filters)

                            val inlinedRentalFilter = getInlinedRentalFilter()

                            val rentalAdHits = response.result.hits

                            // Keeps the previous selection, so a selected hit stays highlighted if
                            // it is still in the new results.
                            val rentalAdHitMapMarkerInfos = buildRentalAdHitMapMarkerInfoList(
                                rentalAdHits = rentalAdHits,
                                selectedRentalAdHitId = oldContents.selectedRentalAdHitId
                            )

                            // The carousel keeps its state while there are hits; zero hits force
                            // it hidden, e.g. SHOWN with an empty result becomes HIDDEN.
                            val cardsCarouselVisibility = when {
                                rentalAdHits.isNotEmpty() -> oldContents.cardsCarouselVisibility
                                else -> CardsCarouselVisibility.HIDDEN
                            }

                            val newContents = oldContents.copy(
                                rentalAdHits = rentalAdHits,
                                cardsCarouselVisibility = cardsCarouselVisibility,
                                rentalAdHitMapMarkerInfoList = rentalAdHitMapMarkerInfos,
                                inlinedRentalFilter = inlinedRentalFilter
                            )

                            state = ScreenState.ScreenStateWithContents.Updated(newContents)
                        }

                        is Response.Failure -> {
                            // On failure the old hits stay on screen and only the toggle is
                            // refreshed, and the state is marked Outdated instead of Updated.
                            showMessageErrorUnknown()

                            val inlinedRentalFilter = getInlinedRentalFilter()

                            val newContents = oldContents.copy(
                                inlinedRentalFilter = inlinedRentalFilter
                            )

                            state = ScreenState.ScreenStateWithContents.Outdated(newContents)
                        }
                    }
                }
            }
        }

        // Reads the filter from storage at call time, so changes made on other screens are
        // included.
        val mapRentalSearchConditions = buildMapRentalSearchConditions(
            mapBounds = mapBounds,
            searchRentalAdsFilter = getSearchRentalAdsFilter()
        )
        Backend.getRentalAdsSearch(
            mapRentalSearchConditions = mapRentalSearchConditions,
            callback = lastLoadCallback
        )
    }

    /**
     * Writes to storage so that other screens sharing SearchRentalAdsFilterStorage see the new
     * value.
     */
    private fun setRentalAdHitsFilters(value: RentalAdHits.Filters?) {
        rentalAdHitsFilters = value
        searchRentalAdsFilterStorage.rentalAdHitsFilters = value
    }

    private fun setSearchRentalAdsFilter(value: SearchRentalAdsFilter) {
        searchRentalAdsFilter = value
        searchRentalAdsFilterStorage.searchRentalAdsFilter = value
    }

    /**
     * Does nothing when the carousel is already shown.
     */
    private fun showCardsCarousel() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.cardsCarouselVisibility != CardsCarouselVisibility.SHOWN },
            newContentsProducer = { it.copy(cardsCarouselVisibility = CardsCarouselVisibility.SHOWN) }
        )
    }

    override fun onActionButtonClicked() {}

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        appEventTracker.track(AppEvent.RENTAL_RESULTS_MAP_VIEW)

        // Starts with no map, no hits, a hidden carousel and -1 as the selected id, the same value
        // the map click and page handlers use for no selection.
        val newContents = RentalResultsMapScreenContents(
            isMapLoaded = false,
            rentalAdHits = emptyList(),
            selectedRentalAdHitId = -1L,
            cardsCarouselVisibility = CardsCarouselVisibility.HIDDEN,
            rentalAdHitMapMarkerInfoList = emptyList(),
            inlinedRentalFilter = getInlinedRentalFilter()
        )

        state = ScreenState.ScreenStateWithContents.Updated(newContents)
    }

    /**
     * Sets or clears the filter key that belongs to the current shortcut, with the same instant
     * booking default as getInlinedRentalFilter, then saves it and reloads.
     */
    fun onInlinedRentalFilterChanged(checked: Boolean) {
        val searchRentalAdsFilter = when (getRentalAdHitsFilters()?.shortcut ?: Shortcut.INSTANT_BOOKING) {
            // A checked toggle stores the single value "true"; an unchecked one stores an empty
            // list.
            Shortcut.KEYLESS -> getSearchRentalAdsFilter().update("keyless", if (checked) listOf("true") else emptyList())
            Shortcut.INSTANT_BOOKING -> getSearchRentalAdsFilter().update("instant_booking", if (checked) listOf("true") else emptyList())
        }

        setSearchRentalAdsFilter(searchRentalAdsFilter)
        onRentalFiltersChanged()
    }

    /**
     * Every bounds change starts a new search; the load callback drops any response to an earlier
     * one.
     */
    fun onMapBoundsChanged(newMapBounds: MapBounds) {
        mapBounds = newMapBounds
        load()
    }

    /**
     * Clears the selection and rebuilds the markers so that none is flagged; does nothing if
     * nothing is selected.
     */
    fun onMapClicked() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { -1L != it.selectedRentalAdHitId },
            newContentsProducer = {
                val rentalAdHitMapMarkerInfos = buildRentalAdHitMapMarkerInfoList(
                    rentalAdHits = it.rentalAdHits,
                    selectedRentalAdHitId = -1L
                )
                it.copy(selectedRentalAdHitId = -1L, rentalAdHitMapMarkerInfoList = rentalAdHitMapMarkerInfos)
            }
        )
    }

    fun onMapLoaded() {
        // Centers on the search waypoint within the initial radius, or falls back to the bounds of
        // the current user's country when the query has no waypoint coordinates.
        val initialMapBounds = args.rentalSearchQuery.whereAtWaypoint
            ?.coordinates
            ?.toMapBounds(distanceInMeters = INITIAL_MAP_BOUNDS_RADIUS_IN_METERS)
            ?: getCurrentUserInteractor.currentUser.country.mapBounds

        // Always marks the map as loaded, then hands the initial bounds to the view if one is
        // attached.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { it.copy(isMapLoaded = true) },
            finalizer = {
                view?.updateMapBounds(initialMapBounds)
            }
        )
    }

    fun onOpenRentalAdHit(rentalAdHit: RentalAdHit) {
        // When the carousel is hidden, the first tap only reveals it; a tap while it is shown
        // opens the details screen.
        when (state.requireContents().cardsCarouselVisibility) {
            CardsCarouselVisibility.SHOWN -> {
                navigationController.startScreen(
                    RentalAdDetailsScreenArgs(
                        rentalAdId = rentalAdHit.id,
                        title = rentalAdHit.model,
                        searchCoordinates = args.rentalSearchQuery.whereAtWaypoint?.coordinates,
                        startDateTime = args.rentalSearchQuery.pickupDateTime,
                        endDateTime = args.rentalSearchQuery.returnDateTime
                    )
                )
            }

            CardsCarouselVisibility.HIDDEN -> showCardsCarousel()
        }
    }

    fun onOpenRentalFilters() {
        val screenArgs = RentalAdSearchFilterScreenArgs(
            rentalSearchQuery = args.rentalSearchQuery
        )
        // Opens the filter screen and waits for a result using this request code.
        navigationController.startScreenForResult(screenArgs, 121)
    }

    fun onRentalAdHitMapMarkerClicked(rentalAdHitMapMarkerInfo: RentalAdHitMapMarkerInfo) {
        val rentalAdHitId = rentalAdHitMapMarkerInfo.rentalAdHit.id
        // Updates when another hit is chosen or the carousel is hidden; tapping the selected
        // marker while the carousel is shown does nothing.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                rentalAdHitId != it.selectedRentalAdHitId ||
                        it.cardsCarouselVisibility != CardsCarouselVisibility.SHOWN
            },
            newContentsProducer = {
                val rentalAdHitMapMarkerInfos = buildRentalAdHitMapMarkerInfoList(
                    rentalAdHits = it.rentalAdHits,
                    selectedRentalAdHitId = rentalAdHitId
                )
                it.copy(
                    selectedRentalAdHitId = rentalAdHitId,
                    cardsCarouselVisibility = CardsCarouselVisibility.SHOWN,
                    rentalAdHitMapMarkerInfoList = rentalAdHitMapMarkerInfos
                )
            }
        )
    }

    fun onRentalFiltersChanged() {
        load()
    }

    fun onSelectPage(position: Int) {
        val rentalAdHits = state.requireContents().rentalAdHits
        // A position outside the list gives -1, which clears the selection.
        val selectedRentalAdHitId = rentalAdHits.getOrNull(position)?.id ?: -1L
        updateExistingContentsIfNeeded(
            updateNeededChecker = { selectedRentalAdHitId != it.selectedRentalAdHitId },
            newContentsProducer = {
                val rentalAdHitMapMarkerInfos = buildRentalAdHitMapMarkerInfoList(
                    rentalAdHits = it.rentalAdHits,
                    selectedRentalAdHitId = selectedRentalAdHitId
                )
                it.copy(
                    selectedRentalAdHitId = selectedRentalAdHitId,
                    rentalAdHitMapMarkerInfoList = rentalAdHitMapMarkerInfos
                )
            }
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
