/*
 * Drives a paged list of ride search results for the query in the screen args, holding the loaded
 * hits, the active filter and the list rows in the screen state. Lifecycle callbacks, filter
 * changes and scrolling to the end all go through load, which fetches one page and either replaces
 * the hits (offset 0) or appends them. The canLoadMore flag is shared between load, the scroll
 * handler and the row builder. It blocks overlapping page requests and decides whether the list
 * ends with a loading row, a ride-alert row or nothing.
 */
package dk.talromex.screens_mvp.ridesharing.search

import androidx.lifecycle.LifecycleOwner

import backendcall.execute

import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ride.agent.RideAgentCreateScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter

import java.time.LocalDate
import java.time.ZoneId

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class RideResultsPresenter @Inject constructor(private val navigationController: ActivityNavigationController) :
    ScreenPresenter<RideResultsScreenArgs, RideResultsScreenContents, RideResultsScreenView>() {

    /**
     * Read by buildRideResultItems when it picks the last row, so it must be set before rows are
     * rebuilt, as the success handler does.
     */
    private var canLoadMore = true

    companion object {
        /**
         * Page size, and also the end-of-results test: a response with fewer than 10 hits sets
         * canLoadMore to false.
         */
        const val LIMIT = 10
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Seeds empty contents only when the state has none, so contents already present are kept.
        if (state !is ScreenStateWithContents<*>) {
            state = ScreenStateWithContents.Outdated(
                RideResultsScreenContents(
                    headerDate = null,
                    loadingMore = false,
                    rideResultItems = emptyList(),
                    rideSearchResultHits = emptyList(),
                    searchRidesFilter = SearchRidesFilter.DEFAULT_SEARCH_RIDES_FILTER
                )
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Any state other than Updated triggers a reload, so the Outdated state seeded in onCreate
        // loads on the first resume.
        if (state !is ScreenStateWithContents.Updated<*>) reloadData()
    }

    override fun onActionButtonClicked() {
        // NOOP
    }

    fun onCreateRideAlertClicked() {
        // listOfNotNull leaves the alert's dates empty when the query has no minimum departure
        // time.
        navigationController.startScreen(
            RideAgentCreateScreenArgs(
                rideAgentDraft = RideAgentDraft.DEFAULT_NEW_RIDE_AGENT_DRAFT.copy(
                    dates = listOfNotNull(args.rideSearchQuery.minDepartureDateTime?.toLocalizedDateTime(ZoneId.systemDefault())?.toBackendDate()),
                    originWaypoint = args.rideSearchQuery.originWaypoint,
                    destinationWaypoint = args.rideSearchQuery.destinationWaypoint
                ),
                onboarding = false
            )
        )
    }

    private fun reloadData() {
        // Refetches at least as many hits as are shown, so the list keeps its length. For example,
        // 23 loaded hits reload with limit 23, and an empty list reloads with 10.
        load(offset = 0, limit = maxOf(state.requireContents().rideSearchResultHits.size, LIMIT), append = false)
    }

    fun onFilterButtonClicked() {
        navigationController.startScreenForResult(
            RideSearchFilterScreenArgs(state.requireContents().searchRidesFilter),
            811
        )
    }

    fun onListScrolledToLastPosition() {
        if (canLoadMore) {
            val state = this.state
            // Throws IllegalArgumentException if the state has no contents.
            require(state is ScreenStateWithContents)
            val contents = state.contents
            // The loading row is added only once. Repeat scroll events during a request are
            // already stopped because load clears canLoadMore.
            if (!contents.loadingMore) {
                this.state = state.withNewContents(
                    contents.copy(
                        loadingMore = true,
                        rideResultItems = buildRideResultItems(contents.rideSearchResultHits, loadingMore = true)
                    )
                )
            }
            // The next page starts after the held hits. With 20 hits, the request uses offset 20
            // and limit 10.
            load(offset = contents.rideSearchResultHits.size, limit = LIMIT, append = true)
        }
    }

    fun onRideSearchResultHitClicked(rideId: Long, matchedPickup: MatchedPickup?, matchedDropoff: MatchedDropoff?) {
        navigationController.startScreen(
            RideDetailsScreenArgs(
                rideId = rideId,
                matchedPickup = matchedPickup,
                matchedDropoff = matchedDropoff,
                false
            )
        )
    }

    fun onSearchRidesFilterChanged(newSearchRidesFilter: SearchRidesFilter) {
        // Equal filters are ignored. A changed filter is stored and then reloaded from offset 0.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                newSearchRidesFilter != contents.searchRidesFilter
            },
            newContents = { contents ->
                contents.copy(
                    searchRidesFilter = newSearchRidesFilter
                )
            },
            finalizer = { _ ->
                reloadData()
            }
        )
    }

    fun onUpdateHeaderDate(newHeaderDate: LocalDate) {
        // Changes only the stored header date and starts no request.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { newHeaderDate != it.headerDate },
            newContents = { it.copy(headerDate = newHeaderDate) })
    }

    private fun load(offset: Int, limit: Int, append: Boolean) {
        // The request uses this snapshot's filter. The success handler appends to and copies from
        // the state that holds when the response arrives, and drops a response that no longer fits.
        val state = this.state
        require(state is ScreenStateWithContents)

        // Cleared before the request so further scroll events cannot start a parallel page load.
        // A successful response sets it from the page size, and a failed page append enables it
        // again so a later scroll can retry the page.
        canLoadMore = false
        // An Updated state stays as it is while later pages load. Other states get
        // UPDATE_INITIATED.
        if (this.state !is ScreenStateWithContents.Updated<*>) {
            this.state = this.state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        }

        presenterCoroutineScope.launch {
            RideEndpoints.getRidesSearch(
                backendClient = backendClient,
                rideSearchQuery = args.rideSearchQuery,
                searchRidesFilter = state.contents.searchRidesFilter,
                limit = limit,
                offset = offset
            ).execute(
                actionWhenFailure = {
                    showMessageErrorUnknown()
                    val failedState = this@RideResultsPresenter.state
                    if (append && failedState is ScreenStateWithContents) {
                        canLoadMore = true
                        // Removes the loading row so the list ends as it did before the failed
                        // append.
                        this@RideResultsPresenter.state = failedState.withNewContents(
                            failedState.contents.copy(
                                loadingMore = false,
                                rideResultItems = buildRideResultItems(failedState.contents.rideSearchResultHits, loadingMore = false)
                            )
                        )
                    }
                    this@RideResultsPresenter.state =
                        this@RideResultsPresenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                actionWhenSuccess = { results ->
                    val current = this@RideResultsPresenter.state
                    if (current !is ScreenStateWithContents ||
                        current.contents.searchRidesFilter != state.contents.searchRidesFilter ||
                        (append && current.contents.rideSearchResultHits.size != offset)
                    ) return@execute
                    canLoadMore = results.size >= LIMIT
                    val newRideSearchResultHits = if (append) {
                        // The offset check above ensures this page follows the held hits. For
                        // example, 20 held hits plus 10 results requested at offset 20 give 30.
                        current.contents.rideSearchResultHits + results
                    } else {
                        // A reload replaces every hit, including appended pages, with the fresh
                        // result.
                        results
                    }
                    val newRideResultItems = buildRideResultItems(
                        rideSearchResultHits = newRideSearchResultHits,
                        loadingMore = false
                    )
                    this@RideResultsPresenter.state = ScreenStateWithContents.Updated(
                        current.contents.copy(
                            loadingMore = false,
                            rideResultItems = newRideResultItems,
                            rideSearchResultHits = newRideSearchResultHits
                        )
                    )
                    if (offset == 0) {
                        // Only offset-0 loads scroll the list back to the top, after 50 ms on the
                        // main dispatcher. Nothing happens if no view is attached.
                        presenterCoroutineScope.launch(Dispatchers.Main) {
                            delay(50)
                            view?.scrollToTopResults()
                        }
                    }
                }
            )
        }
    }

    /**
     * Maps each hit to a short run of rows and flattens them, inserting date separators and one
     * footer row after the last hit. An empty hit list yields no rows at all, so no footer appears
     * either.
     */
    private fun buildRideResultItems(
        rideSearchResultHits: List<RideSearchResultHit>,
        loadingMore: Boolean
    ): List<RideResultItem> {
        return rideSearchResultHits.mapIndexed { index, rideSearchResultHit ->
            val localDates = rideSearchResultHit.departureDateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate()
            val previousLocalDate = rideSearchResultHits.getOrNull(index - 1)?.departureDateTime
                ?.toLocalizedDateTime(ZoneId.systemDefault())
                ?.toBackendDate()
            mutableListOf<RideResultItem>().apply {
                // A date row goes before a hit whose local departure date differs from the
                // previous hit's, but never before the first hit. Hits on dates A, A, B give Hit,
                // Hit, Date B, Hit.
                if (index != 0 && localDates != previousLocalDate) {
                    add(RideResultItem.DateItem(localDates))
                }
                add(RideResultItem.RideSearchResultHitItem(rideSearchResultHit))
                // The footer is the loading row while a page is pending, or the ride-alert row
                // once no more pages can load. Otherwise no footer is added.
                if (index == rideSearchResultHits.size - 1) when {
                    loadingMore -> add(RideResultItem.LoadingMoreItem)
                    !canLoadMore -> add(RideResultItem.CreateRideAlertItem)
                }
            }
        }.flatten()
    }
}
