/*
 * Runs a rental ad search filter screen. On resume it fetches the filter definition from Backend
 * until contents exist, then pairs it with the filter held in storage. Each user edit rewrites the
 * edited filter in the screen contents through updateExistingContentsIfNeeded and then asks
 * Backend for a fresh probe count. The action button normalizes the edited filter, writes it to
 * storage and finishes the view with it. Every handler except the lifecycle ones reads
 * state.requireContents(), so those handlers rely on load having succeeded first.
 */
package dk.talromex.screens.rental_ad.search

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.rental.RentalSearchConditions
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.data.local.SearchRentalAdsFilterStorage
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.SingleChoiceItemsBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.entity.ClassificationItem
import javax.inject.Inject

/**
 * The contents hold three things: the server's filter definition (rentalAdsFilter), the user's
 * in-progress selection (searchRentalAdsFilter) and the latest probeCount. In the shown code, only
 * onActionButtonClicked writes the selection back to storage.
 */
class RentalAdSearchFilterPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val searchRentalAdsFilterStorage: SearchRentalAdsFilterStorage,
    private val singleChoiceItemsBottomSheetPage: SingleChoiceItemsBottomSheetPage,
    private val appEventTracker: AppEventTracker
) : ScreenPresenter<RentalAdSearchFilterScreenArgs, RentalAdSearchFilterScreenContents, RentalAdSearchFilterScreenView>() {

    /**
     * Uses the in-progress selection from the contents, not the stored one, so the probe and the
     * applied-filters event describe what is on screen right now.
     */
    private fun buildRentalSearchConditions(): RentalSearchConditions =
        RentalSearchLogic.buildRentalSearchConditions(
            args.rentalSearchQuery,
            state.requireContents().searchRentalAdsFilter,
            null,
            null
        )

    private fun load() {
        // Moves to the loading state before the request, so the view can show progress even when
        // the whereAtWaypoint coordinates are null.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalAdsFilter(args.rentalSearchQuery.whereAtWaypoint?.coordinates) { response ->
            state = when (response) {
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    contents = RentalAdSearchFilterScreenContents(
                        rentalAdHitsFilters = searchRentalAdsFilterStorage.rentalAdHitsFilters,
                        rentalAdsFilter = response.result,
                        searchRentalAdsFilter = searchRentalAdsFilterStorage.searchRentalAdsFilter,
                        probeCount = null
                    )
                )
            }
            // The probe has to wait until the Success contents are in place, because
            // buildRentalSearchConditions reads them; after a failure no probe is sent.
            if (response.isSuccess) {
                updateProbeCount()
            }
        }
    }

    private fun updateProbeCount() {
        // On success probeCount changes only if the count differs. On failure the previous count
        // stays, or null right after load.
        Backend.getRentalAdsProbeFilter(buildRentalSearchConditions()) { response ->
            when (response) {
                is Response.Success -> updateExistingContentsIfNeeded(
                    updateNeededChecker = { oldContents -> oldContents.probeCount != response.result.count },
                    newContentsProducer = { oldContents -> oldContents.copy(probeCount = response.result.count) }
                
                )
                else -> Unit // Probe count errors are not handled
            }
        }
    }

    override fun onActionButtonClicked() {
        with(state.requireContents()) {
            // Values that match "no filter" are dropped: prices equal to the slider bounds are
            // stored as null, false toggles and other empty option lists leave the options map.
            // With a 100..2000 slider, a chosen 100..1500 keeps only maxPrice = 1500.
            val newSearchRentalAdsFilter = SearchRentalAdsFilter(
                radiusMeters = searchRentalAdsFilter.radiusMeters,
                minPrice = searchRentalAdsFilter.minPrice?.takeIf { it != rentalAdsFilter.priceSlider.minimum },
                maxPrice = searchRentalAdsFilter.maxPrice?.takeIf { it != rentalAdsFilter.priceSlider.maximum },
                selectedClassifications = searchRentalAdsFilter.selectedClassifications,
                selectedOptions = searchRentalAdsFilter.selectedOptions.filterValues { it.isNotEmpty() }
            )

            // Events are compared on the normalized filter, so re-applying an unchanged selection
            // is not tracked. The tracked conditions, however, are built from the un-normalized
            // contents.
            if (searchRentalAdsFilterStorage.searchRentalAdsFilter != newSearchRentalAdsFilter) {
                appEventTracker.track(AppEvent.RENTAL_FILTERS_APPLIED, buildRentalSearchConditions())
            }
            // Storage is written even when nothing changed, and the finish call is skipped when no
            // view is attached.
            searchRentalAdsFilterStorage.searchRentalAdsFilter = newSearchRentalAdsFilter
            view?.finishWithResult(newSearchRentalAdsFilter)
        }
    }

    fun onClassificationClearClicked() {
        // The update is skipped when no classification is selected.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.searchRentalAdsFilter.selectedClassifications.isNotEmpty() },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    searchRentalAdsFilter = oldContents.searchRentalAdsFilter.copy(
                        selectedClassifications = emptyList()
                    )
                )
            },
            finalizer = { updateProbeCount() }
        
        )
    }

    fun onClassificationItemClicked(classificationItem: ClassificationItem) {
        // Always updates. A selected item is removed; an unselected one is added unless the list
        // already holds it. Example: with [A], clicking unselected B gives [A, B] and clicking
        // selected A then gives [B].
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { oldContents ->
                val classification = classificationItem.classification
                oldContents.copy(
                    searchRentalAdsFilter = oldContents.searchRentalAdsFilter.copy(
                        selectedClassifications = if (classificationItem.selected) {
                            oldContents.searchRentalAdsFilter.selectedClassifications - classification
                        } else {
                            if (oldContents.searchRentalAdsFilter.selectedClassifications.contains(classification)) {
                                oldContents.searchRentalAdsFilter.selectedClassifications
                            } else {
                                oldContents.searchRentalAdsFilter.selectedClassifications + classification
                            }
                        }
                    )
                )
            },
            finalizer = { updateProbeCount() }
        
        )
    }

    /**
     * Tracks the opened event only while the state has no contents yet.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        if (state !is ScreenState.ScreenStateWithContents) {
            appEventTracker.track(AppEvent.RENTAL_FILTERS_OPENED)
        }
    }

    fun onInstantBookingChanged(instantBooking: Boolean) {
        // Instant booking is kept as option key "instant_booking". Turning it on stores ["true"];
        // turning it off stores an empty list, which onActionButtonClicked later drops from the
        // map.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> instantBooking != oldContents.searchRentalAdsFilter.hasInstantBooking },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    searchRentalAdsFilter = oldContents.searchRentalAdsFilter.update(
                        key = "instant_booking", values = if (instantBooking) listOf("true") else emptyList()
                    )
                )
            },
            finalizer = { updateProbeCount() }
        
        )
    }

    fun onKeylessChanged(keyless: Boolean) {
        // Keyless uses the same scheme under the key "keyless": ["true"] when on, an empty list
        // when off.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> keyless != oldContents.searchRentalAdsFilter.hasKeyless },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    searchRentalAdsFilter = oldContents.searchRentalAdsFilter.update(
                        key = "keyless", values = if (keyless) listOf("true") else emptyList()
                    )
                )
            },
            finalizer = { updateProbeCount() }
        
        )
    }

    fun onOptionGroupClearClicked(group: RentalAdsFilter.OptionGroup) {
        // Clearing resets the group to its default-flagged options rather than to nothing, reading
        // allOptions when present and options otherwise. Example: with A (default), B and C,
        // clearing gives [A]. The check compares lists, so order matters.
        val defaultOptions = (group.allOptions ?: group.options).filter { option -> option.default == true }.map { option -> option.key }

        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.searchRentalAdsFilter.selectedOptions?.get(group.key) != defaultOptions },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    searchRentalAdsFilter = oldContents.searchRentalAdsFilter.copy(
                        selectedOptions = oldContents.searchRentalAdsFilter.selectedOptions.toMutableMap().apply {
                            put(group.key, defaultOptions)
                        }
                    )
                )
            },
            finalizer = { updateProbeCount() }
        
        )
    }

    fun onOptionGroupOptionClicked(group: RentalAdsFilter.OptionGroup, option: RentalAdsFilter.OptionGroup.Option, checked: Boolean) {
        // Updates only when the option's membership differs from checked, so a repeated check
        // cannot append a duplicate key. The probe below runs after every click, even when nothing
        // changed.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> (oldContents.searchRentalAdsFilter.selectedOptions?.get(group.key)?.contains(option.key) == checked).not() },
            newContentsProducer = { oldContents ->
                val optionMap = (oldContents.searchRentalAdsFilter.selectedOptions ?: emptyMap()).toMutableMap()
                val options = optionMap[group.key] ?: emptyList()
                if (checked) {
                    optionMap[group.key] = options + option.key
                } else {
                    // List minus removes the first occurrence of the key.
                    optionMap[group.key] = options - option.key
                }

                oldContents.copy(
                    searchRentalAdsFilter = oldContents.searchRentalAdsFilter.copy(
                        selectedOptions = optionMap
                    )
                )
            }
        
        )

        updateProbeCount()
    }

    fun onOptionGroupViewMoreClicked(group: RentalAdsFilter.OptionGroup) {
        with(state.requireContents()) {
            // Maps the stored keys back to option objects and drops keys the group doesn't list. A
            // group with no stored entry yields null, which is passed on as an empty list.
            val selectedOptions = searchRentalAdsFilter.selectedOptions?.get(group.key)?.let { keys -> (group.allOptions ?: group.options).filter { option -> option.key in keys } }

            navigationController.startScreenForResult(
                RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs(group, selectedOptions ?: emptyList()),
                123 // Request code of the more options screen
            )
        }
    }

    fun onPricePerDayRangeChanged(pricePerDayRange: IntRange) {
        // Both ends are stored even when they equal the slider bounds; trimming to null only
        // happens on apply. Example: moving 100..2000 to 100..1500 stores minPrice 100 and
        // maxPrice 1500.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> pricePerDayRange.first != oldContents.searchRentalAdsFilter.minPrice || pricePerDayRange.last != oldContents.searchRentalAdsFilter.maxPrice },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    searchRentalAdsFilter = oldContents.searchRentalAdsFilter.copy(
                        minPrice = pricePerDayRange.first,
                        maxPrice = pricePerDayRange.last
                    )
                )
            },
            finalizer = { updateProbeCount() }
        
        )
    }

    fun onResetRentalAdSearchFilter() {
        // The cleared event is tracked inside the producer, so it fires each time the producer
        // runs rather than once per tap.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { oldContents ->
                appEventTracker.track(AppEvent.RENTAL_FILTERS_CLEARED)
                oldContents.copy(
                    searchRentalAdsFilter = SearchRentalAdsFilterStorage.DEFAULT_SEARCH_RENTAL_ADS_FILTER
                )
            },
            finalizer = { updateProbeCount() }
        
        )
    }

    /**
     * Load runs on every resume until contents exist, so a failed load is tried again on the next
     * resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    fun onSortingClicked() {
        // Picks the option matching the current sortBy, or else the option whose key equals the
        // group default. If neither exists, first throws NoSuchElementException.
        val selectedSorting = state.requireContents().rentalAdsFilter.sortBy.options.firstOrNull { option -> option.key == state.requireContents().searchRentalAdsFilter.sortBy } ?: state.requireContents().rentalAdsFilter.sortBy.run {
            options.first { option -> option.key == default }
        }
        val sortingOptions = state.requireContents().rentalAdsFilter.sortBy.options
        // A choice is enabled unless disabled is explicitly true, so null counts as enabled. The
        // listener's index points into the same sortingOptions list.
        singleChoiceItemsBottomSheetPage.go(
            title = L10n.Filter.Rental.Sorting.title,
            choices = sortingOptions.map { option -> SingleChoiceItem(null, option.name, option.description, option.disabled != true) },
            selectedPosition = sortingOptions.indexOf(selectedSorting),
            selectedPositionListener = { selectedIndex ->
                val selectedOption = sortingOptions[selectedIndex]
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { oldContents -> selectedOption.key != oldContents.searchRentalAdsFilter.sortBy },
                    newContentsProducer = { oldContents ->
                        oldContents.copy(
                            searchRentalAdsFilter = oldContents.searchRentalAdsFilter.update(
                                key = "sort_by", values = listOf(selectedOption.key)
                            )
                        )
                    },
                    finalizer = { updateProbeCount() }
                
                )
            }
        )
    }

    /**
     * The closed event is tracked on every onStop, with no check on state.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

        appEventTracker.track(AppEvent.RENTAL_FILTERS_CLOSED)
    }

    fun onUpdateGroupOptions(result: RentalAdSearchFilterOptionGroupMoreOptionsResult) {
        // Handles the more-options screen's result. first throws if no group has the result's key.
        state.requireContents().rentalAdsFilter.optionGroups.first { group -> group.key == result.groupKey }.also { group ->
            updateExistingContentsIfNeeded(
                updateNeededChecker = { oldContents -> oldContents.searchRentalAdsFilter.selectedOptions?.get(group.key)?.let { it.size != result.selectedOptions.size || it.containsAll(result.selectedOptions.map { option -> option.key }).not() } ?: true },
                newContentsProducer = { oldContents ->
                    oldContents.copy(
                        searchRentalAdsFilter = oldContents.searchRentalAdsFilter.copy(
                            selectedOptions = (oldContents.searchRentalAdsFilter.selectedOptions ?: emptyMap()).toMutableMap().apply {
                                // Replaces the group's whole list with the result's keys, in the
                                // result's order.
                                put(group.key, result.selectedOptions.map { option -> option.key })
                            }
                        )
                    )
                }
            
            )
            // Runs after every result, even when the checker skipped the update.
            updateProbeCount()
        }
    }
}
