/*
 * Shows paged rental ad search results. Each page is fetched through Backend using conditions
 * built from the current search query and filter, and a successful response becomes new screen
 * contents: an optional warning item and an optional promotion item, then the hits. The query is
 * read from args and the filters from storage. On resume these are compared with the contents, and
 * the screen reloads if they differ. Each load records its callback in lastLoadCallback, and only
 * that callback may change state, so an older response that arrives late is dropped. Favorite
 * toggles change the matching hit in place without reloading.
 */
package dk.talromex.screens.rental.results

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.Promotion
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.backend.model.domain.rental.RentalAdHits
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.data.local.SearchRentalAdsFilterStorage
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterScreenArgs
import dk.talromex.screens.rental_ad.search.RentalSearchLogic
import dk.talromex.screens.video_player.VideoPlayerScreenArgs
import dk.talromex.screens_mvvm.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.L10n
import dk.talromex.view.dialogs.ProgressHUD

import kotlin.math.max

import kotlinx.coroutines.launch

import okhttp3.HttpUrl
import javax.inject.Inject

/**
 * The state must already hold contents before load, reloadData or a favorite update runs. Those
 * paths call requireContents or require and fail otherwise.
 */
class RentalResultsListPresenter @Inject constructor(
    private val editRentalSearchQueryBottomSheetPage: EditRentalSearchQueryBottomSheetPage,
    private val navigationController: ActivityNavigationController,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val searchRentalAdsFilterStorage: SearchRentalAdsFilterStorage,
    private val appEventTracker: AppEventTracker,
) :
    ScreenPresenter<RentalResultsListScreenArgs, RentalResultsListScreenContents, RentalResultsListScreenView>() {

    companion object {
        /**
         * Page size. It is also the threshold for paging: a response with fewer hits than this
         * turns off further paging.
         */
        private const val LIMIT = 10
    }
    /**
     * Cleared when any load starts and set again on failure or when a full page arrives. This
     * stops scroll events during a request from starting another page.
     */
    private var canLoadMore: Boolean = true
    /**
     * Reads always go to searchRentalAdsFilterStorage and writes go through to it, so the storage
     * holds the value that counts.
     */
    private var rentalAdHitsFilters: RentalAdHits.Filters? = searchRentalAdsFilterStorage.rentalAdHitsFilters
        get() = searchRentalAdsFilterStorage.rentalAdHitsFilters
        set(value) {
            field = value
            searchRentalAdsFilterStorage.rentalAdHitsFilters = value
        }
    /**
     * The getter returns args.rentalSearchQuery. The setter saves the value to
     * rentalSearchQueryStorage and replaces args with a copy built from it, so later reads return
     * the new query.
     */
    private var rentalSearchQuery: RentalSearchQuery = RentalSearchQuery.EMPTY_RENTAL_SEARCH_QUERY
        get() = args.rentalSearchQuery
        set(value) {
            field = value
            rentalSearchQueryStorage.rentalSearchQuery = value
            args = args.copy(value)
        }
    /**
     * Like rentalAdHitsFilters, this reads from the storage and writes through to it.
     */
    private var searchRentalAdsFilter: SearchRentalAdsFilter = searchRentalAdsFilterStorage.searchRentalAdsFilter
        get() = searchRentalAdsFilterStorage.searchRentalAdsFilter
        set(value) {
            field = value
            searchRentalAdsFilterStorage.searchRentalAdsFilter = value
        }
    /**
     * The callback of the newest request. It is compared by identity so that only the latest
     * response updates the screen.
     */
    private lateinit var lastLoadCallback: ((Response<RentalAdHits, Unit>) -> (Unit))

    /**
     * Fetches limit hits starting at offset. When append is true they are added to the current
     * hits; otherwise they replace them.
     */
    private fun load(offset: Int, limit: Int, append: Boolean) {
        val contents = state.requireContents()

        // Only an empty list switches to the updating state. Paging or reloading over existing
        // hits keeps the current results visible.
        if (contents.rentalAdHits.isEmpty()) {
            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        }

        // Blocks onListScrolledToLastPosition from starting another page while this request runs.
        canLoadMore = false

        // The filter comes from the contents rather than the storage-backed property, so the
        // request matches what the screen holds.
        val conditions = RentalSearchLogic.buildRentalSearchConditions(
            rentalSearchQuery = rentalSearchQuery,
            searchRentalAdsFilter = contents.searchRentalAdsFilter,
            offset = offset,
            limit = limit
        )

        // An object expression is used instead of a lambda so that `this` is the callback itself,
        // which the identity check below compares with lastLoadCallback.
        val lambda = object : (Response<RentalAdHits, Unit>) -> Unit {
            override fun invoke(response: Response<RentalAdHits, Unit>) {
                // Only the most recently started search may update the screen
                if (lastLoadCallback == this) {
                    if (response is Response.Success) {
                        val contents = state.requireContents()

                        // Example: with 20 hits shown, an appended page of 10 gives 30 hits, while
                        // a reload replaces the list with the response hits.
                        val rentalAdHits = if (append) contents.rentalAdHits + response.result.hits else response.result.hits

                        // This compares with LIMIT, not the requested limit. A reload asking for
                        // 15 that returns 12 still allows more, because 12 >= 10.
                        canLoadMore = response.result.hits.size >= LIMIT

                        // Must be set before the contents are built, because
                        // getRentalFiltersBarFilterChipKeys reads this property to decide whether
                        // the keyless chip appears.
                        rentalAdHitsFilters = response.result.filters

                        val rentalResultList = rentalAdHits.map {
                            RentalResultItem.RentalAdHitItem(it)
                        }

                        // The item list is rebuilt on every success, and firstLoad becomes false
                        // here. A promotion shown after the first load is therefore gone from the
                        // items after the next successful load.
                        state = ScreenState.ScreenStateWithContents.Updated(
                            contents.copy(
                                firstLoad = false,
                                loadingMore = false,
                                rentalAdHits = rentalAdHits,
                                rentalAdHitsFilters = rentalAdHitsFilters,
                                rentalFiltersBarFilterChipKeys = getRentalFiltersBarFilterChipKeys(),
                                rentalResultItems = listOfNotNull(
                                    response.result.highDemandWarningText?.let { RentalResultItem.HighDemandWarningItem(it) },
                                    response.result.promotion?.let {
                                        // Only show the promotion on the first load.
                                        if (contents.firstLoad && it is Promotion.KeylessPromotion) {
                                            RentalResultItem.KeylessPromotionItem(it)
                                        } else {
                                            null
                                        }
                                    },
                                ) + rentalResultList,
                                rentalSearchQuery = contents.rentalSearchQuery
                            )
                        )

                        // Offset 0 means a fresh list. The scroll runs in presenterCoroutineScope
                        // and is skipped when no view is attached.
                        if(offset == 0) {
                            presenterCoroutineScope.launch {
                                view?.scrollToTopResults()
                            }
                        }
                    } else if (response is Response.Failure) {
                        // Restores paging so that the next scroll to the end retries the request.
                        canLoadMore = true
                        showMessageErrorUnknown()
                        // A failed next page hides its loader, so a later scroll can retry.
                        updateExistingContentsIfNeeded({ it.loadingMore }, { it.copy(loadingMore = false) }, requireContents = false)

                        // If an earlier load succeeded, the existing results stay and only an
                        // update failure is signalled. With no contents, or before a first
                        // success, the whole screen shows the default error.
                        state = if (state.contentsOrNull()?.firstLoad == false) {
                            state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                        } else {
                            ScreenState.Failed(
                                errorContents = ScreenState.Failed.ErrorContents.default
                            )
                        }
                    }
                }
            }
        }

        // Assigned before the Backend call so the callback's check matches even if the response
        // arrives at once. A later load replaces it, and this callback then does nothing.
        lastLoadCallback = lambda

        Backend.getRentalAdsSearch(
            rentalSearchConditions = conditions,
            callback = lambda)
    }

    private fun reloadData() {
        // Reloads from offset 0 with at least as many items as are shown. For example, 23 hits
        // give a limit of 23, while 4 hits or none give 10.
        val contents = state.requireContents()

        // Reload with same number of items as currently loaded
        return load(offset = 0, limit = max(contents.rentalAdHits.size, LIMIT), append = false)
    }

    private fun requestAddFavoriteRentalAd(rentalAdId: Long) {
        view?.showProgressHUD()

        // Both branches yield the new state. On success the matching hit is marked as a favorite;
        // on failure the current contents stay, with an update-failed event.
        Backend.addFavoriteRentalAd(rentalAdId) { response ->
            state = if (response is Response.Success) {
                view?.dismissProgressHUD(progressHUDResult = ProgressHUD.Result.SuccessMessage(message = L10n.Shared.saved))
                buildUpdatedContentsUpdatingFavoriteStateForRentalAd(
                    rentalAdId = rentalAdId,
                    favorite = true
                )
            } else {
                view?.dismissProgressHUD(progressHUDResult = ProgressHUD.Result.DefaultError)
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    private fun requestRemoveFavoriteRentalAd(rentalAdId: Long) {
        view?.showProgressHUD()

        // Does the same as requestAddFavoriteRentalAd, but with favorite = false and the removed
        // message.
        Backend.removeFavoriteRentalAd(rentalAdId) { response ->
            when {
                response is Response.Success -> {
                    view?.dismissProgressHUD(progressHUDResult = ProgressHUD.Result.SuccessMessage(message = L10n.Shared.removed))
                    state = buildUpdatedContentsUpdatingFavoriteStateForRentalAd(rentalAdId = rentalAdId, favorite = false)
                }
                response is Response.Failure -> {
                    view?.dismissProgressHUD(progressHUDResult = ProgressHUD.Result.DefaultError)
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    override fun onActionButtonClicked() {
    }

    fun onEditRentalSearchQueryClicked() {
        // Passes the query currently held in args to the bottom sheet.
        editRentalSearchQueryBottomSheetPage.go(rentalSearchQuery = rentalSearchQuery)
    }

    fun onGoToMapButtonClicked() {
        // Opens the map view of the same search query.
        navigationController.startScreen(RentalResultsMapScreenArgs(rentalSearchQuery))
    }

    fun onKeylessPromotionClicked(httpUrl: HttpUrl) {
        navigationController.startScreen(VideoPlayerScreenArgs(url = httpUrl))
    }

    /**
     * Loads the next page of results when the list has been scrolled to its end.
     */
    fun onListScrolledToLastPosition() {
        // Sets loadingMore to show the page loader, then loads from the current hit count. For
        // example, 20 hits give offset 20 and limit 10.
        if (this.canLoadMore) {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { oldContents -> oldContents.copy(loadingMore = true) },
                finalizer = { load(offset = it.rentalAdHits.size, limit = LIMIT, append = true) }
            )
        }
    }

    fun onOpenRentalFilters() {
        // 121 is the request code for the filter screen result
        navigationController.startScreenForResult(
            RentalAdSearchFilterScreenArgs(rentalSearchQuery = rentalSearchQuery),
            121
        )
    }

    /**
     * The hit's current favorite flag chooses between removing and adding.
     */
    fun onRentalAdHitFavoriteStateClicked(rentalAdHit: RentalAdHit) {
        if (rentalAdHit.favorite) {
            requestRemoveFavoriteRentalAd(rentalAdId = rentalAdHit.id)
        } else {
            requestAddFavoriteRentalAd(rentalAdId = rentalAdHit.id)
        }
    }

    fun onRentalAdHitOpenClicked(rentalAdHit: RentalAdHit) {
        // The ad model becomes the title. The coordinates are null when the query has no waypoint,
        // and the pickup and return times come from the same query.
        navigationController.startScreen(
            RentalAdDetailsScreenArgs(
                rentalAdId = rentalAdHit.id,
                title = rentalAdHit.model,
                searchCoordinates =  rentalSearchQuery.whereAtWaypoint?.coordinates,
                startDateTime = rentalSearchQuery.pickupDateTime,
                endDateTime = rentalSearchQuery.returnDateTime
            )
        )
    }

    fun onRentalFiltersBarFilterChipClicked(rentalFiltersBarFilterChip: RentalFiltersBarFilterChip) {
        // Toggles the chip's key: an unselected chip sets the value to listOf("true"), and a
        // selected one clears it to an empty list. The assignment writes through to storage.
        searchRentalAdsFilter = when (rentalFiltersBarFilterChip.key) {
            RentalFiltersBarFilterChipKey.INSTANT_BOOKING -> searchRentalAdsFilter.update("instant_booking", if (!rentalFiltersBarFilterChip.selected) listOf("true") else emptyList())
            RentalFiltersBarFilterChipKey.KEYLESS -> searchRentalAdsFilter.update("keyless", if (!rentalFiltersBarFilterChip.selected) listOf("true") else emptyList())
        }

        // Built after the filter update, without offset or limit, so the tracked properties
        // describe the new filter only.
        appEventTracker.track(
            appEvent = AppEvent.RENTAL_FILTERS_APPLIED,
            properties = RentalSearchLogic.buildRentalSearchConditions(
                rentalSearchQuery = rentalSearchQuery,
                searchRentalAdsFilter = searchRentalAdsFilter,
                offset = null,
                limit = null
            )
        )

        // Compares the updated values with the contents and reloads if they differ.
        onRentalFiltersChanged()
    }

    fun onRentalFiltersChanged() {
        // Reloads only when the response filters, the chip keys or the search filter differ from
        // what the contents hold.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                rentalAdHitsFilters != oldContents.rentalAdHitsFilters
                || this.getRentalFiltersBarFilterChipKeys() != oldContents.rentalFiltersBarFilterChipKeys
                || searchRentalAdsFilter != oldContents.searchRentalAdsFilter
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    rentalAdHitsFilters = rentalAdHitsFilters,
                    rentalFiltersBarFilterChipKeys = this.getRentalFiltersBarFilterChipKeys(),
                    searchRentalAdsFilter = searchRentalAdsFilter,
                )
            },
            finalizer = { reloadData() }
        )
    }

    /**
     * Ignores a query equal to the one in the contents, so repeating a query does not trigger a
     * reload.
     */
    fun onRentalSearchQueryChanged(newRentalSearchQuery: RentalSearchQuery) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                newRentalSearchQuery != oldContents.rentalSearchQuery
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(rentalSearchQuery = newRentalSearchQuery)
            },
            finalizer = { newContents ->
                rentalSearchQuery = newContents.rentalSearchQuery
                reloadData()
            }
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The index event is tracked only while the screen has no contents, so recreating a screen
        // that already shows results does not track it again.
        val currentState = state
        if (currentState !is ScreenState.ScreenStateWithContents) {
            appEventTracker.track(appEvent = AppEvent.RENTAL_ADS_INDEX)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val currentState = state

        // With no contents yet, the screen starts in the updating state with empty lists and the
        // stored query and filters. reloadData then requests the first 10 hits.
        if (currentState !is ScreenState.ScreenStateWithContents) {
            // State has not yet been initialized, so initialize by setting it to updating and load data
            state = ScreenState.ScreenStateWithContents.Updating(
                contents = RentalResultsListScreenContents(
                    firstLoad = true,
                    loadingMore = false,
                    rentalAdHits = emptyList(),
                    rentalAdHitsFilters = this.rentalAdHitsFilters,
                    rentalFiltersBarFilterChipKeys = this.getRentalFiltersBarFilterChipKeys(),
                    rentalResultItems = emptyList(),
                    rentalSearchQuery = this.rentalSearchQuery,
                    searchRentalAdsFilter = this.searchRentalAdsFilter,
                )
            )

            reloadData()
        } else {
            // Reloads when the state is outdated, when the list is empty and no update is running,
            // or when any stored query or filter value differs from the contents. loadingMore is
            // reset because the reload replaces any partly loaded page.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { oldContents ->
                    state is ScreenState.ScreenStateWithContents.Outdated
                        ||
                            (state !is ScreenState.ScreenStateWithContents.Updating
                                && oldContents.rentalAdHits.isEmpty())
                        || this.rentalAdHitsFilters != oldContents.rentalAdHitsFilters
                        || this.getRentalFiltersBarFilterChipKeys() != oldContents.rentalFiltersBarFilterChipKeys
                        || rentalSearchQuery != oldContents.rentalSearchQuery
                        || searchRentalAdsFilter != oldContents.searchRentalAdsFilter
                },
                newContentsProducer = { oldContents ->
                    oldContents.copy(
                        loadingMore = false,
                        rentalAdHitsFilters = rentalAdHitsFilters,
                        rentalFiltersBarFilterChipKeys = this.getRentalFiltersBarFilterChipKeys(),
                        rentalSearchQuery = rentalSearchQuery,
                        searchRentalAdsFilter = searchRentalAdsFilter,
                    )
                },
                finalizer = {
                    reloadData()
                }
            )
        }
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * Throws if the state has no contents. Both lists are changed because rentalResultItems holds
     * its own copies of the hits and would otherwise keep showing the old favorite flag. Items of
     * other kinds and hits with other ids are returned unchanged.
     */
    private fun buildUpdatedContentsUpdatingFavoriteStateForRentalAd(rentalAdId: Long, favorite: Boolean): ScreenState.ScreenStateWithContents<RentalResultsListScreenContents> {
        val currentState = state
        require(currentState is ScreenState.ScreenStateWithContents)
        val contents = currentState.contents

        val rentalAdHits = contents.rentalAdHits
        val rentalResultItems = contents.rentalResultItems

        return currentState.withNewContents(
            newContents = contents.copy(
                rentalAdHits = rentalAdHits.map {
                    if (it.id == rentalAdId) it.copy(favorite = favorite) else it
                },
                rentalResultItems = rentalResultItems.map { rentalResultItem ->
                    if (rentalResultItem is RentalResultItem.RentalAdHitItem && rentalResultItem.rentalAdHit.id == rentalAdId) {
                        rentalResultItem.copy(rentalAdHit = rentalResultItem.rentalAdHit.copy(favorite = favorite))
                    } else {
                        rentalResultItem
                    }
                }
            )
        )
    }

    private fun getRentalFiltersBarFilterChipKeys(): List<RentalFiltersBarFilterChipKey> {
        // The keyless chip comes first, and only when the last response filters report keyless as
        // true. Null filters give only the instant booking chip.
        return if (rentalAdHitsFilters?.keyless == true) {
            listOf(
                RentalFiltersBarFilterChipKey.KEYLESS,
                RentalFiltersBarFilterChipKey.INSTANT_BOOKING,
            )
        } else {
            listOf(
                RentalFiltersBarFilterChipKey.INSTANT_BOOKING,
            )
        }
    }
}
