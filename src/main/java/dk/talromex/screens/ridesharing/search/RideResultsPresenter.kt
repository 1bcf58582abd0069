/*
 * Shows ride search results one page at a time and lets the user open a ride, change the filter or
 * create a ride alert. onCreate seeds an Outdated state with empty contents and an all-null
 * filter, and onResume reloads whenever the state is not Updated, so the first page loads on the
 * first resume. Each load sends the query from args and the filter from the state to
 * Backend.getRidesSearch, then rebuilds the displayed items from the hits. The canLoadMore flag is
 * shared by load and onListScrolledToLastPosition and decides whether reaching the list end
 * fetches another page.
 */
package dk.talromex.screens.ridesharing.search

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenState.ScreenStateWithContents.Updated
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ride.agent.RideAgentCreateScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs

import kotlinx.coroutines.launch

import kotlin.math.max

import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject

class RideResultsPresenter @Inject constructor(private val navigationController: ActivityNavigationController) : ScreenPresenter<RideResultsScreenArgs, RideResultsScreenContents, RideResultsScreenView>() {

    /**
     * False while a page request is in flight and after a page shorter than LIMIT. It becomes true
     * again when a page returns LIMIT or more hits, or when an appended load fails.
     */
    private var canLoadMore = true

    companion object {
        /**
         * Page size for scrolling loads, the threshold for canLoadMore, and the smallest limit
         * reloadData requests.
         */
        const val LIMIT = 10
    }

    // Puts a date header before every hit (except the first) whose departure day differs from the previous hit,
    // and ends the list with a loading item or, when nothing more can be loaded, a ride alert item.
    private fun buildRideResultItems(rideSearchResultHits: List<RideSearchResultHit>, loadingMore: Boolean): List<RideResultItem> {
        // Example: hits on days A, A, B with loadingMore false and canLoadMore false give hit,
        // hit, DateItem(B), hit, CreateRideAlertItem. An empty hit list gives an empty item list,
        // with no loading or alert item.
        return rideSearchResultHits.mapIndexed { index, item ->
            val date = item.departureDateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate()
            // Both days are taken in the device's default zone, so headers follow the device time
            // zone, not the ride's zone.
            val dateOfPreviousItem = rideSearchResultHits.getOrNull(index - 1)?.departureDateTime?.toLocalizedDateTime(ZoneId.systemDefault())?.toBackendDate()
            listOfNotNull(
                item.takeIf { index != 0 && date != dateOfPreviousItem }?.run { RideResultItem.DateItem(date) },
                RideResultItem.RideSearchResultHitItem(item),
                when {
                    // Only the last hit gets a trailing item, and a running load shows the loading
                    // item even when canLoadMore is false.
                    index != rideSearchResultHits.size - 1 -> null
                    loadingMore -> RideResultItem.LoadingMoreItem
                    !canLoadMore -> RideResultItem.CreateRideAlertItem
                    else -> null
                }
            )
        }.flatten()
    }

    private fun load(offset: Int, limit: Int, append: Boolean) {
        // This snapshot's filter is the one sent to the backend and later compared with the state
        // the response finds.
        val contentsState = state as? ScreenStateWithContents<RideResultsScreenContents> ?: throw IllegalArgumentException("Failed requirement.")
        // Cleared before the request so scrolling to the end while this page is in flight starts
        // no second load; a response sets it again.
        canLoadMore = false

        // An Updated state gets no UPDATE_INITIATED event, so already shown results stay in place
        // while the request runs.
        if (state !is Updated) {
            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        }
        Backend.getRidesSearch(
            args.rideSearchQuery,
            contentsState.contents.searchRidesFilter,
            limit,
            offset
        ) { response ->
            when (response) {
                is Response.Success -> {
                    // A response for an older filter, or a page that no longer follows the loaded
                    // hits, is dropped; the rest is applied to the state as it is now.
                    val current = state as? ScreenStateWithContents<RideResultsScreenContents>
                    // Example: a page requested at offset 10 is dropped if a reload has since left
                    // 12 hits, because 12 differs from 10.
                    if (current == null ||
                        current.contents.searchRidesFilter != contentsState.contents.searchRidesFilter ||
                        (append && current.contents.rideSearchResultHits.size != offset)
                    ) return@getRidesSearch
                    val rideSearchResultHitsFromResponse = response.result
                    // This compares with LIMIT, not the requested limit, so a reload asking for 25
                    // that gets 12 hits still allows more pages.
                    canLoadMore = rideSearchResultHitsFromResponse.size >= LIMIT

                    // Appending adds the page after the hits in the current state; otherwise the
                    // page replaces them.
                    val newHits = if (append) {
                        current.contents.rideSearchResultHits + rideSearchResultHitsFromResponse
                    } else {
                        rideSearchResultHitsFromResponse
                    }
                    val rideResultItems = buildRideResultItems(newHits, loadingMore = false)

                    state = Updated(
                        current.contents.copy(
                            loadingMore = false,
                            rideResultItems = rideResultItems,
                            rideSearchResultHits = newHits
                        )
                    )
                    // Offset 0 means a reload, so the list is scrolled back to its top; nothing
                    // happens if no view is attached.
                    if (offset == 0) {
                        presenterCoroutineScope.launch {
                            view?.scrollToTopResults()
                        }
                    }
                }

                is Response.Failure -> {
                    showMessageErrorUnknown()
                    // For a failed append, the loading item is removed and paging is enabled
                    // again, built from the hits in the call-time snapshot.
                    if (append) {
                        canLoadMore = true
                        state = contentsState.withNewContents(
                            newContents = contentsState.contents.copy(
                                loadingMore = false,
                                rideResultItems = buildRideResultItems(contentsState.contents.rideSearchResultHits, loadingMore = false)
                            )
                        )
                    }
                    // The failure event is applied to whatever state is current after the append
                    // handling.
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    // Reloads from the start, fetching at least as many hits as are already loaded.
    private fun reloadData() {
        val contentsState = state.requireContents()
        // Example: with 23 hits loaded, the reload asks for 23 from offset 0, so the user keeps as
        // many results as before.
        load(
            offset = 0,
            limit = max(contentsState.rideSearchResultHits.size, LIMIT),
            append = false
        )
    }

    override fun onActionButtonClicked() = Unit

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The empty contents are set only when no contents state exists, so contents the presenter
        // already holds are kept.
        if (state !is ScreenStateWithContents) {
            state = ScreenStateWithContents.Outdated(RideResultsScreenContents(
                headerDate = null,
                loadingMore = false,
                rideResultItems = emptyList(),
                rideSearchResultHits = emptyList(),
                searchRidesFilter = SearchRidesFilter(null, null, null, null, null, null, null, null) // no filter: all null
            ))
        }
    }

    fun onCreateRideAlertClicked() {
        // The draft takes the query's origin and destination and, if the query has a minimum
        // departure, that day in the device zone; otherwise its date list is empty.
        navigationController.startScreen(RideAgentCreateScreenArgs(
            rideAgentDraft = RideAgentDraft.DEFAULT_NEW_RIDE_AGENT_DRAFT.copy(
                dates = listOfNotNull(args.rideSearchQuery.minDepartureDateTime?.toLocalizedDateTime(ZoneId.systemDefault())?.toBackendDate()),
                fromWaypoint = args.rideSearchQuery.originWaypoint,
                toWaypoint = args.rideSearchQuery.destinationWaypoint
            ),
            isEditMode = false
        ))
    }

    /**
     * The filter screen starts with the current filter and is tied to
     * REQUEST_CODE_RIDE_SEARCH_FILTER.
     */
    fun onFilterButtonClicked() = navigationController.startScreenForResult(
        args = RideSearchFilterScreenArgs(
            searchRidesFilter = state.requireContents().searchRidesFilter
        ),
        requestCode = RideResultsScreenConstants.REQUEST_CODE_RIDE_SEARCH_FILTER
    )

    fun onListScrolledToLastPosition() {
        if (canLoadMore) {
            val contentsState = state as? ScreenStateWithContents<RideResultsScreenContents> ?: throw IllegalArgumentException("Failed requirement.")
            val existingContents = contentsState.contents
            // The loading item is added only once, but the load below runs whenever canLoadMore is
            // true.
            if (!existingContents.loadingMore) {
                state = contentsState.withNewContents(
                    newContents = existingContents.copy(
                        loadingMore = true,
                        rideResultItems = buildRideResultItems(existingContents.rideSearchResultHits, loadingMore = true)
                    )
                )
            }
            // The offset is the number of hits already loaded. Example: 20 hits request hits 20 to
            // 29.
            load(offset = existingContents.rideSearchResultHits.size, limit = LIMIT, append = true)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // This covers the first resume after onCreate's Outdated state and any resume after a
        // failed update.
        if (state !is Updated) {
            reloadData()
        }
    }

    fun onRideSearchResultHitClicked(rideId: Long, matchedPickup: MatchedPickup?, matchedDropoff: MatchedDropoff?) = navigationController.startScreen(
        args = RideDetailsScreenArgs(
            matchedDropoff = matchedDropoff,
            matchedPickup = matchedPickup,
            rideId = rideId,
            showFraudDialog = false
        )
    )

    /**
     * An unchanged filter does nothing. reloadData reads the filter from the state, so it fetches
     * results for the new filter only once the contents hold it.
     */
    fun onSearchRidesFilterChanged(newSearchRidesFilter: SearchRidesFilter) = updateExistingContentsIfNeeded(
        updateNeededChecker = { existingContents -> newSearchRidesFilter != existingContents.searchRidesFilter },
        newContentsProducer = { existingContents -> existingContents.copy(searchRidesFilter = newSearchRidesFilter) },
        finalizer = { reloadData() }
    )

    /**
     * Only stores the header date; no reload is started.
     */
    fun onUpdateHeaderDate(newHeaderDate: LocalDate) = updateExistingContentsIfNeeded(
        updateNeededChecker = { existingContents -> newHeaderDate != existingContents.headerDate },
        newContentsProducer = { existingContents -> existingContents.copy(headerDate = newHeaderDate) }
    )
}
