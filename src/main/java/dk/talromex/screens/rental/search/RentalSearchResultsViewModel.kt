/*
 * Drives the rental search results screen. It builds the first contents from the screen args and
 * the stored query and filter, then runs paged list searches or single map searches and folds
 * their results into the contents. User actions either navigate or change the contents with a
 * reload as finalizer. The query, the filter and the backend's shortcut filters are properties
 * backed by RentalSearchQueryStorage and SearchRentalAdsFilterStorage, so writes here and on the
 * filter screen land in the same place. Searches run through searchJob and debounced map moves
 * through mapBoundsQueryJob. canLoadMore gates paging between them.
 */
package dk.talromex.screens.rental.search

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.Promotion
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rental.RentalAdListing
import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfo
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoRequest
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.data.local.SearchRentalAdsFilterStorage
import dk.talromex.domain.model.map.RentalAdListingMapMarkerInfo
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor
import dk.talromex.presentation.mapBounds
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.rental.booking.RentalPeriodPickerMode
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenResult
import dk.talromex.screens.rental.booking.RentalPeriodSide
import dk.talromex.screens.rental.search.RentalSearchResultsScreenContents.BottomSheetContent
import dk.talromex.screens.rental.search.RentalSearchResultsScreenContents.RentalAdSelection
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.extensions.toMapBounds
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Rental search results in list and map mode. The query and the filter are shared with the search
 * filter screen through the storages, so they are read from there every time.
 */
@HiltViewModel
class RentalSearchResultsViewModel @Inject constructor(
    private val getSessionInteractor: GetSessionInteractor,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val saveAutoCompleteResultInCacheInteractor: SaveAutoCompleteResultInCacheInteractor,
    private val searchRentalAdsFilterStorage: SearchRentalAdsFilterStorage,
) : ScreenViewModel<RentalSearchResultsScreenArgs, RentalSearchResultsScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RentalSearchResultsScreenContents>> =
        object : TypeReference<ScreenState<RentalSearchResultsScreenContents>>() {}

    /**
     * False while a search runs and after a page shorter than [LIMIT]; a failed search sets it back.
     */
    internal var canLoadMore: Boolean = true

    /**
     * Written after each successful search, so the filter screen's load reads the shortcut filters
     * from the latest results.
     */
    internal var rentalAdsSearchFilters: RentalAdsSearch.Filters?
        get() = searchRentalAdsFilterStorage.rentalAdsSearchFilters
        set(value) {
            searchRentalAdsFilterStorage.rentalAdsSearchFilters = value
        }

    /**
     * Reads and writes go straight to storage, and no copy is kept in this view model.
     */
    internal var rentalSearchQuery: RentalSearchQuery
        get() = rentalSearchQueryStorage.rentalSearchQuery
        set(value) {
            rentalSearchQueryStorage.rentalSearchQuery = value
        }

    /**
     * Written here by initialize and by the chip toggle, and by the filter screen when its update
     * button is pressed.
     */
    internal var searchRentalAdsFilter: SearchRentalAdsFilter
        get() = searchRentalAdsFilterStorage.searchRentalAdsFilter
        set(value) {
            searchRentalAdsFilterStorage.searchRentalAdsFilter = value
        }

    /**
     * The pending debounced map bounds job, cancelled by each new bounds before its delay ends.
     */
    private var mapBoundsQueryJob: Job? = null

    /**
     * Only the most recently started search may update the screen: starting one cancels the other.
     */
    private var searchJob: Job? = null

    /**
     * With contents, the check is always true, applyFilters rebuilds them, and reloadOnResume runs
     * as finalizer. The filter screen may have saved a new filter to storage while this screen was
     * paused.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.ScreenStateWithContents -> updateExistingContentsIfNeeded(
                    RentalSearchResultsScreenContents::returnTrue,
                    { contents -> applyFilters(contents) },
                    finalizer = { reloadOnResume() },
                )

                else -> initialize()
            }
        }
    }

    /**
     * The first resume without contents: the args' filter replaces the stored one, and the map
     * starts on the searched place.
     */
    private suspend fun initialize() {
        // The args' filter fields are written to storage before the contents are built, because
        // the contents copy the filter through the property.
        appEventTracker.track(AppEvent.RENTAL_ADS_INDEX)
        searchRentalAdsFilter = searchRentalAdsFilter.copy(
            maxPrice = args.maximumPrice,
            minPrice = args.minimumPrice,
            selectedClassifications = args.classifications,
            selectedOptions = args.selectedOptions,
        )
        // Map bounds need the query info first, and a failed info lookup is handed to
        // emitErrorAndFinish.
        val mapBounds = buildMapBounds(getRentalAdsSearchQueryInfo())
        // Starts in Updating with an empty list and firstLoad true. Both mapBoundsQuery and
        // mapBoundsRelocation start at the same bounds, and onMapBoundsRelocationApplied later
        // clears the relocation.
        updateState(
            ScreenState.ScreenStateWithContents.Updating(
                RentalSearchResultsScreenContents(
                    bottomSheetContent = null,
                    coordinates = rentalSearchQuery.whereAtWaypoint?.coordinates,
                    firstLoad = true,
                    highDemandWarningText = null,
                    keylessPromotion = null,
                    loadingMore = false,
                    mapBoundsQuery = mapBounds,
                    mapBoundsRelocation = mapBounds,
                    preciseSearchQuery = false,
                    rentalAdListingList = emptyList(),
                    rentalAdSelection = null,
                    rentalAdsSearchFilters = rentalAdsSearchFilters,
                    rentalSearchResultsMode = args.rentalSearchResultsMode,
                    rentalSearchQuery = rentalSearchQuery,
                    scrollToTop = false,
                    searchRentalAdsFilter = searchRentalAdsFilter,
                )
            )
        )
        // The map view event is tracked here only when the screen opens in map mode.
        if (args.rentalSearchResultsMode == RentalSearchResultsMode.MAP) {
            appEventTracker.track(AppEvent.RENTAL_RESULTS_MAP_VIEW)
        }
        // With an empty list the first search asks for offset 0 and limit max(0, 10), so 10.
        reload()
    }

    // START Search

    /**
     * Searches again from the start. The list keeps its depth: 37 loaded gives a limit of 37.
     */
    internal suspend fun reload() {
        withStateSnapshotRequireContents { state ->
            search(offset = 0, limit = max(state.contents.rentalAdListingList.size, LIMIT), append = false)
        }
    }

    internal suspend fun loadMore() {
        // Example: 23 listings loaded asks for offset 23 with limit 10 and appends the hits.
        withStateSnapshotRequireContents { state ->
            search(offset = state.contents.rentalAdListingList.size, limit = LIMIT, append = true)
        }
    }

    /**
     * canLoadMore is cleared before the job launches, so a scroll to the end during the request
     * starts no second page. After success, a list page of 10 hits allows another page, while 7
     * hits, or any map result, stops paging.
     */
    private fun search(offset: Int, limit: Int, append: Boolean) {
        canLoadMore = false
        searchJob?.cancel()
        searchJob = viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // Existing results stay visible while a reload or the next page is fetched.
            if (contents.rentalAdListingList.isEmpty()) {
                updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            }
            // Both modes read the query and filter from the storage-backed properties, not from
            // the contents. Map mode sends the current map bounds and ignores offset and limit.
            when (contents.rentalSearchResultsMode) {
                RentalSearchResultsMode.LIST -> with(RentalAdEndpoints) {
                    backendClient.postRentalAdsSearch(
                        RentalSearchLogic.buildRentalSearchConditionsForListSearch(
                            rentalSearchQuery = rentalSearchQuery,
                            searchRentalAdsFilter = searchRentalAdsFilter,
                            offset = offset,
                            limit = limit,
                        )
                    )
                }

                RentalSearchResultsMode.MAP -> with(RentalAdEndpoints) {
                    backendClient.postRentalAdsSearch(
                        RentalSearchLogic.buildRentalSearchConditionsForMapSearch(
                            mapBoundsQuery = contents.mapBoundsQuery,
                            rentalSearchQuery = rentalSearchQuery,
                            searchRentalAdsFilter = searchRentalAdsFilter,
                        )
                    )
                }
            }.fold(
                { error ->
                    canLoadMore = true
                    // The loading-more flag set by onListScrolledToTheEnd is cleared only when it
                    // is set.
                    handleUpdateError(error)
                    updateExistingContentsIfNeeded({ it.loadingMore }, { it.copy(loadingMore = false) })
                },
                { rentalAdsSearch ->
                    // The map shows one page only, so it never loads more.
                    canLoadMore = contents.rentalSearchResultsMode == RentalSearchResultsMode.LIST &&
                        rentalAdsSearch.hits.size >= LIMIT
                    // The shortcut filters go both to storage, for the filter screen, and into the
                    // contents below, for the chip row.
                    rentalAdsSearchFilters = rentalAdsSearch.filters
                    // newStateProducer makes the result Updated whatever state it came from.
                    updateExistingContentsIfNeeded(
                        { true },
                        { oldContents ->
                            oldContents.copy(
                                firstLoad = false,
                                highDemandWarningText = rentalAdsSearch.highDemandWarningText,
                                // Only the first load shows the promotion.
                                keylessPromotion = if (oldContents.firstLoad) {
                                    // A promotion of any other type becomes null through as?.
                                    rentalAdsSearch.promotion as? Promotion.KeylessPromotion
                                } else {
                                    oldContents.keylessPromotion
                                },
                                loadingMore = false,
                                preciseSearchQuery = rentalAdsSearch.preciseSearchQuery,
                                rentalAdListingList = if (append) {
                                    // Appending concatenates pages. A reload replaces the list,
                                    // and the limit from reload keeps it as deep as before.
                                    oldContents.rentalAdListingList + rentalAdsSearch.hits
                                } else {
                                    rentalAdsSearch.hits
                                },
                                rentalAdsSearchFilters = rentalAdsSearch.filters,
                            )
                        },
                        newStateProducer = { _, newContents -> ScreenState.ScreenStateWithContents.Updated(newContents) },
                    )
                },
            )
        }
    }

    /**
     * The query info of the searched place, fetched once per place. Null without a place or when
     * the lookup failed.
     */
    private suspend fun getRentalAdsSearchQueryInfo(): RentalAdsSearchQueryInfo? {
        // While the flag is set even a stored null is returned without a request.
        // onRentalSearchQueryChanged clears the flag when the place changes.
        if (searchRentalAdsFilterStorage.rentalAdsSearchQueryInfoUpToDate) {
            return searchRentalAdsFilterStorage.rentalAdsSearchQueryInfo
        }
        // Without a place there is no request and nothing is stored, so the flag stays unset.
        val whereAtWaypoint = rentalSearchQuery.whereAtWaypoint ?: return null
        return with(RentalAdEndpoints) {
            backendClient.postRentalAdsSearchQueryInfo(
                RentalAdsSearchQueryInfoRequest(placeId = whereAtWaypoint.placeId, query = whereAtWaypoint.name)
            )
        }.fold(
            { emitErrorAndFinish(it) },
            { response ->
                response.extractQueryInfo().also {
                    // The info is stored before the flag is set, so a set flag never points at an
                    // older value.
                    searchRentalAdsFilterStorage.rentalAdsSearchQueryInfo = it
                    searchRentalAdsFilterStorage.rentalAdsSearchQueryInfoUpToDate = true
                }
            },
        )
    }

    /**
     * The circle the backend gives for the place, else the place's own radius, else the country of
     * the session.
     */
    private fun buildMapBounds(rentalAdsSearchQueryInfo: RentalAdsSearchQueryInfo?): MapBounds =
        rentalAdsSearchQueryInfo?.mapCircle?.let {
            Coordinates(latitude = it.latitude, longitude = it.longitude).toMapBounds(it.radiusMeters.toDouble())
        } ?: rentalSearchQuery.whereAtWaypoint?.let {
            it.coordinates.toMapBounds(it.radiusMeters.toDouble())
        } ?: getSessionInteractor.getSession().country.mapBounds

    /**
     * The query is written to storage first because getRentalAdsSearchQueryInfo, buildMapBounds
     * and the reload all read it through the property. A place change marks the info stale and
     * yields new bounds for both query and relocation. A date change keeps the current bounds.
     */
    private suspend fun onRentalSearchQueryChanged(newRentalSearchQuery: RentalSearchQuery, whereAtChanged: Boolean) {
        rentalSearchQuery = newRentalSearchQuery
        if (whereAtChanged) {
            searchRentalAdsFilterStorage.rentalAdsSearchQueryInfoUpToDate = false
        }
        val mapBounds = if (whereAtChanged) buildMapBounds(getRentalAdsSearchQueryInfo()) else null
        // The sheet closes once place, pickup and return are all set.
        val rentalSearchQueryFilled = newRentalSearchQuery.whereAtWaypoint != null &&
            newRentalSearchQuery.pickupDateTime != null &&
            newRentalSearchQuery.returnDateTime != null
        // The check skips an equal query. scrollToTop asks the list to jump to the top, and
        // ReloadRentalSearch is passed as finalizer.
        updateExistingContentsIfNeeded(
            { contents -> contents.rentalSearchQuery != newRentalSearchQuery },
            { contents ->
                contents.copy(
                    bottomSheetContent = contents.bottomSheetContent?.let {
                        // A closed sheet stays closed. An open one shows the new query while a
                        // field is missing, for example a place and pickup with no return, and
                        // closes once all three are set.
                        if (rentalSearchQueryFilled) null else BottomSheetContent.EditRentalSearchQuery(newRentalSearchQuery)
                    },
                    coordinates = newRentalSearchQuery.whereAtWaypoint?.coordinates,
                    mapBoundsQuery = mapBounds ?: contents.mapBoundsQuery,
                    mapBoundsRelocation = mapBounds ?: contents.mapBoundsRelocation,
                    rentalSearchQuery = newRentalSearchQuery,
                    scrollToTop = true,
                )
            },
            finalizer = ReloadRentalSearch(this),
        )
    }

    // END Search

    // START User interactions

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(HasBottomSheetContent(), ClearBottomSheetContent())
        }
    }

    fun onEditRentalSearchQueryClicked() {
        viewModelScope.launch {
            // The sheet content is built from the stored query at the moment of the click.
            val bottomSheetContent = BottomSheetContent.EditRentalSearchQuery(rentalSearchQuery)
            updateExistingContentsIfNeeded(
                IsBottomSheetContentChanged(bottomSheetContent),
                SetBottomSheetContent(bottomSheetContent),
            )
        }
    }

    fun onListScrolledToTheEnd() {
        // A false flag returns without launching anything, and search clears it before each
        // request.
        if (canLoadMore) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    IsNotLoadingMore(),
                    { contents -> contents.setLoadingOnScrolledToEnd() },
                    finalizer = { loadMoreOnScrolledToEnd() },
                )
            }
        }
    }

    fun onListScrolledToTop() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded({ it.scrollToTopFlag() }, { it.clearScrollToTop() })
        }
    }

    /**
     * Called on every idle frame of the map; only bounds that stay put for the debounce time are
     * searched.
     */
    fun onMapBoundsQueryChanged(mapBounds: MapBounds) {
        // Cancelling during delay throws out of the delay, so superseded bounds never reach
        // UpdateMapBoundsQueryContents.
        mapBoundsQueryJob?.cancel()
        mapBoundsQueryJob = viewModelScope.launch {
            delay(RentalSearchResultsScreenConstants.MAP_BOUNDS_QUERY_DEBOUNCE_TIMEOUT_MILLIS)
            UpdateMapBoundsQueryContents(this@RentalSearchResultsViewModel, mapBounds)(this)
        }
    }

    fun onMapBoundsRelocationApplied() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded({ it.hasMapBoundsRelocation() }, { it.clearMapBoundsRelocation() })
        }
    }

    /**
     * Moving the map by hand lowers the selected ad's sheet.
     */
    fun onMapUserInteraction() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded({ it.isRentalAdNotPartiallyExpanded() }, { it.collapseRentalAd() })
        }
    }

    /**
     * Only the query goes into the args. The filter screen reads the current selection from
     * SearchRentalAdsFilterStorage.
     */
    fun onOpenRentalFilters() {
        navigate(
            ScreenNavigation.StartForResult(
                RentalAdSearchFilterScreenArgs(rentalSearchQuery = rentalSearchQuery),
                RentalSearchResultsScreenConstants.REQUEST_CODE_RENTAL_AD_SEARCH_FILTER,
            )
        )
    }

    /**
     * Pickup, return and the searched place are taken from the query and may be null.
     */
    fun onRentalAdClicked(rentalAdListing: RentalAdListing) {
        navigate(
            ScreenNavigation.Start(
                RentalAdDetailsScreenArgs(
                    rentalAdId = rentalAdListing.id,
                    searchedLocation = rentalSearchQuery.whereAtWaypoint,
                    startDateTime = rentalSearchQuery.pickupDateTime,
                    endDateTime = rentalSearchQuery.returnDateTime,
                )
            )
        )
    }

    /**
     * A marker tap starts a selection in SELECTING. onRentalAdSelectionCompleted later moves it to
     * EXPANDED, and only from SELECTING.
     */
    fun onRentalAdListingMapMarkerClicked(rentalAdListingMapMarkerInfo: RentalAdListingMapMarkerInfo) {
        val newRentalAdSelection = RentalAdSelection(
            rentalAdListing = rentalAdListingMapMarkerInfo.rentalAdListing,
            state = RentalAdSelection.State.SELECTING,
        )
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.isDifferentRentalAdSelection(newRentalAdSelection) },
                { it.selectRentalAd(newRentalAdSelection) },
            )
        }
    }

    fun onRentalAdSelectionCompleted() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.rentalAdSelection?.state == RentalAdSelection.State.SELECTING },
                { contents ->
                    contents.copy(rentalAdSelection = contents.rentalAdSelection?.copy(state = RentalAdSelection.State.EXPANDED))
                },
            )
        }
    }

    fun onRentalAdSelectionPartiallyExpanded() {
        viewModelScope.launch {
            // The sheet settles when it is first laid out too, which may be before the first results have come
            updateExistingContentsIfNeeded(
                { it.isRentalAdNotPartiallyExpanded() },
                { it.collapseRentalAd() },
                requireContents = false,
            )
        }
    }

    /**
     * The toggle writes straight to storage, unlike the filter screen, which edits a copy. The
     * event is tracked with the toggled filter before the contents pick it up.
     */
    fun onRentalFiltersBarFilterChipClicked(shortcut: RentalAdsSearch.Filters.Shortcut) {
        searchRentalAdsFilter = searchRentalAdsFilter.toggle(key = shortcut.serverKey, value = shortcut.serverValue)
        appEventTracker.track(
            AppEvent.RENTAL_FILTERS_APPLIED,
            RentalSearchLogic.buildRentalSearchConditionsForListSearch(
                rentalSearchQuery = rentalSearchQuery,
                searchRentalAdsFilter = searchRentalAdsFilter,
            ),
        )
        onRentalFiltersChanged()
    }

    /**
     * The check is always true, so even an unchanged filter scrolls to the top and reloads.
     */
    fun onRentalFiltersChanged() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { true },
                { contents -> applyFilters(contents).copy(scrollToTop = true) },
                finalizer = ReloadRentalSearch(this@RentalSearchResultsViewModel),
            )
        }
    }

    /**
     * The finalizer receives the switched contents, so trackMapViewAndReload sees the new mode.
     */
    fun onSwitchModeClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { true },
                { contents -> toggleResultsMode(contents) },
                finalizer = { newContents -> trackMapViewAndReload(newContents) },
            )
        }
    }

    /**
     * Opens the picker on the pickup side with the current pickup and return times.
     */
    fun onWhenDateTimeIntervalClicked() {
        navigate(
            ScreenNavigation.StartForResult(
                RentalPeriodPickerScreenArgs(
                    false,
                    RentalPeriodPickerMode.MODAL,
                    rentalSearchQuery.pickupDateTime,
                    false,
                    null,
                    RentalPeriodSide.PICKUP,
                    rentalSearchQuery.returnDateTime,
                ),
                RentalSearchResultsScreenConstants.REQUEST_CODE_WHEN,
            )
        )
    }

    /**
     * The picked period and time zone are cached for the place when the query has a place id.
     * whereAtChanged false keeps the map bounds and the cached query info.
     */
    fun onWhenDateTimeIntervalChanged(newResult: RentalPeriodPickerScreenResult) {
        viewModelScope.launch {
            rentalSearchQuery.whereAtWaypoint?.placeId?.let { placeId ->
                saveAutoCompleteResultInCacheInteractor.save(placeId, newResult.rentalPeriod to newResult.timeZone)
            }
            onRentalSearchQueryChanged(
                rentalSearchQuery.copy(
                    pickupDateTime = newResult.rentalPeriod.fromDateTime,
                    returnDateTime = newResult.rentalPeriod.toDateTime,
                ),
                whereAtChanged = false,
            )
        }
    }

    /**
     * Prefills the location search with the current place name, if one is set.
     */
    fun onWhereAtClicked() {
        navigate(
            ScreenNavigation.StartForResult(
                SelectLocationScreenArgs(
                    LocationSelectionMode.BROAD,
                    LocationSelectionStyle.GENERIC,
                    true,
                    emptyList(),
                    false,
                    false,
                    rentalSearchQuery.whereAtWaypoint?.name,
                    false,
                    SelectLocationScreenMode.MODAL,
                ),
                RentalSearchResultsScreenConstants.REQUEST_CODE_WHERE_AT,
            )
        )
    }

    /**
     * A null result clears the place.
     */
    fun onWhereAtChanged(newResult: SelectLocationScreenResult?) {
        viewModelScope.launch {
            val whereAtWaypoint = newResult?.geocodedWaypoint
            whereAtWaypoint?.let { saveAutoCompleteResultInCacheInteractor.save(it) }
            // With a cleared place, the info lookup returns null and the query has no waypoint, so
            // buildMapBounds falls back to the session country's bounds.
            onRentalSearchQueryChanged(rentalSearchQuery.copy(whereAtWaypoint = whereAtWaypoint), whereAtChanged = true)
        }
    }

    // END User interactions

    companion object {
        /**
         * The page size, also the smallest reload and the page size below which no more pages are
         * asked for.
         */
        private const val LIMIT = 10
    }
}
