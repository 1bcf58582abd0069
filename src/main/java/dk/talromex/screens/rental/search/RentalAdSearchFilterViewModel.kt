/*
 * Backs the rental ad search filter screen. When it resumes with no contents, it fetches the
 * backend's filter definition for the searched place and pairs it with the selection held in
 * SearchRentalAdsFilterStorage. Each edit handler then passes a check, a change and a finalizer to
 * updateExistingContentsIfNeeded. The finalizer usually restarts the ad count probe. Edits touch
 * only the copy in the screen contents until onActionButtonClicked writes it back, tracks the
 * event and finishes with the selection serialized by the injected ObjectMapper.
 */
package dk.talromex.screens.rental.search

import android.app.Activity
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.Classification
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.data.local.SearchRentalAdsFilterStorage
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Edits a copy of the stored search filter; the copy is stored, and the results screen told, only
 * when the update button is pressed. Every change asks the backend how many ads the filter finds.
 */
@HiltViewModel
class RentalAdSearchFilterViewModel @Inject constructor(
    private val objectMapper: ObjectMapper,
    private val searchRentalAdsFilterStorage: SearchRentalAdsFilterStorage,
) : ScreenViewModel<RentalAdSearchFilterScreenArgs, RentalAdSearchFilterScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalAdSearchFilterScreenContents> at runtime, which a plain class reference
     * would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdSearchFilterScreenContents>> =
        object : TypeReference<ScreenState<RentalAdSearchFilterScreenContents>>() {}

    /**
     * Only the latest probe may set the count: a new one cancels the running one.
     */
    private var probeCountJob: Job? = null

    /**
     * A screen that already has contents is left alone, so returning from another screen keeps
     * unsaved edits rather than reloading the selection from storage. Failed, initializing and
     * loading states all retry the load.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> load()

                is ScreenState.ScreenStateWithContents -> Unit
            }
        }
    }

    /**
     * Marks the state as updating, then asks for the filter definition near the place's
     * coordinates, or with null when the query has no place. On failure the current state receives
     * UPDATE_FAILED. On success the contents are replaced outright, with the probe count unknown
     * until the first probe answers.
     */
    private suspend fun load() {
        withStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        }
        with(RentalAdEndpoints) {
            backendClient.getRentalAdsFilter(args.rentalSearchQuery.whereAtWaypoint?.coordinates)
        }.fold(
            {
                withStateSnapshot { state ->
                    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                }
            },
            { rentalAdsFilter ->
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalAdSearchFilterScreenContents(
                            rentalAdsFilter = rentalAdsFilter,
                            rentalAdsSearchFilters = searchRentalAdsFilterStorage.rentalAdsSearchFilters,
                            searchRentalAdsFilter = searchRentalAdsFilterStorage.searchRentalAdsFilter,
                            probeCount = null,
                        )
                    )
                )
                // The probe reads the selection from the contents just written, so it has to come
                // after updateState.
                updateProbeCount()
            },
        )
    }

    /**
     * Builds list-search conditions from the args' query and the selection in the snapshot taken
     * inside the new job, then posts them to the probe endpoint. The response goes to a
     * ProbeCountErrorHandler or to a ProbeCountUpdater bound to this view model.
     */
    internal fun updateProbeCount() {
        probeCountJob?.cancel()
        probeCountJob = viewModelScope.launchWithStateSnapshotRequireContents { state ->
            with(RentalAdEndpoints) {
                backendClient.postRentalAdsProbeFilter(
                    RentalSearchLogic.buildRentalSearchConditionsForListSearch(
                        rentalSearchQuery = args.rentalSearchQuery,
                        searchRentalAdsFilter = state.contents.searchRentalAdsFilter,
                    )
                )
            }.fold(
                { ProbeCountErrorHandler()(it) },
                { ProbeCountUpdater(this@RentalAdSearchFilterViewModel)(it) },
            )
        }
    }

    /**
     * Order matters here. The selection is saved before the screen finishes, so
     * RentalSearchResultsViewModel, which reads searchRentalAdsFilter from the same storage, sees
     * it at once. The tracked conditions and the JSON result are built from that same selection.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val searchRentalAdsFilter = state.contents.searchRentalAdsFilter
            searchRentalAdsFilterStorage.searchRentalAdsFilter = searchRentalAdsFilter
            appEventTracker.track(
                AppEvent.RENTAL_FILTERS_APPLIED,
                RentalSearchLogic.buildRentalSearchConditionsForListSearch(
                    rentalSearchQuery = args.rentalSearchQuery,
                    searchRentalAdsFilter = searchRentalAdsFilter,
                ),
            )
            navigate(
                ScreenNavigation.FinishWithResult(
                    Activity.RESULT_OK,
                    objectMapper.writeValueAsString(searchRentalAdsFilter),
                )
            )
        }
    }

    /**
     * The check is false when no classification is selected, and the finalizer restarts the probe.
     */
    fun onClassificationClearClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.searchRentalAdsFilter.selectedClassifications.isNotEmpty() },
                { it.copy(searchRentalAdsFilter = it.searchRentalAdsFilter.copy(selectedClassifications = emptyList())) },
                finalizer = { updateProbeCount() },
            )
        }
    }

    /**
     * Toggles membership: a selected classification is removed and any other is appended at the
     * end. The check is always true because every click changes the list.
     */
    fun onClassificationItemClicked(classification: Classification) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { true },
                { contents ->
                    val selectedClassifications = contents.searchRentalAdsFilter.selectedClassifications
                    contents.copy(
                        searchRentalAdsFilter = contents.searchRentalAdsFilter.copy(
                            selectedClassifications = if (selectedClassifications.contains(classification)) {
                                // List minus an element removes only its first equal occurrence.
                                selectedClassifications - classification
                            } else {
                                selectedClassifications + classification
                            }
                        )
                    )
                },
                finalizer = RentalAdSearchFilterViewModelClassificationItemClickedProbeCount(this@RentalAdSearchFilterViewModel)::invoke,
            )
        }
    }

    /**
     * The check, change and finalizer are invoke references on freshly built objects, and only the
     * finalizer object is given this view model.
     */
    fun onDeliveryChanged() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelDeliveryChangedTrue()::invoke,
                RentalAdSearchFilterViewModelDeliveryChangedToggle()::invoke,
                finalizer = RentalAdSearchFilterViewModelDeliveryChangedProbeCount(this@RentalAdSearchFilterViewModel)::invoke,
            )
        }
    }

    fun onInstantBookingChanged() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelInstantBookingChangedTrue()::invoke,
                RentalAdSearchFilterViewModelInstantBookingChangedToggle()::invoke,
                finalizer = RentalAdSearchFilterViewModelInstantBookingChangedProbeCount(this@RentalAdSearchFilterViewModel)::invoke,
            )
        }
    }

    fun onKeylessChanged() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelKeylessChangedTrue()::invoke,
                RentalAdSearchFilterViewModelKeylessChangedToggle()::invoke,
                finalizer = RentalAdSearchFilterViewModelKeylessChangedProbeCount(this@RentalAdSearchFilterViewModel)::invoke,
            )
        }
    }

    /**
     * Clearing resets the distance through clearMaxDistanceFilter and hands the probe to
     * updateProbeCountAfterMaxDistanceClear rather than updateProbeCount.
     */
    fun onMaxDistanceClearClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdSearchFilterViewModelMaxDistanceClearClickedIsChanged()::invoke,
                { it.clearMaxDistanceFilter() },
                finalizer = { updateProbeCountAfterMaxDistanceClear() },
            )
        }
    }

    fun onMaxDistanceSelected(option: RentalAdsFilter.MaxDistance.Option) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.isMaxDistanceChanged(option) },
                { it.selectMaxDistance(option) },
                finalizer = { updateProbeCountAfterMaxDistanceSelected() },
            )
        }
    }

    fun onOptionGroupClearClicked(optionGroup: RentalAdsFilter.OptionGroup) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.isOptionGroupClearChange() },
                { it.resetOptionGroup(optionGroup) },
                finalizer = { updateProbeCountAfterOptionGroupClear() },
            )
        }
    }

    /**
     * A group with no entry yet starts from its default options. An exclusive option replaces the
     * whole selection of its group.
     */
    fun onOptionGroupOptionClicked(
        optionGroup: RentalAdsFilter.OptionGroup,
        option: RentalAdsFilter.OptionGroup.Option,
        isSelected: Boolean,
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.isOptionSelectionChanged(optionGroup, option, isSelected) },
                { contents ->
                    val values = contents.searchRentalAdsFilter.selectedOptions[optionGroup.key]
                        ?: optionGroup.options.filter { it.default == true }.map { it.key }
                    // Deselecting removes the key. Selecting an exclusive option leaves only that
                    // key. Selecting any other option appends it, and distinct drops a repeat.
                    // Example: a group with defaults [a, b] and no entry; clicking c gives [a, b,
                    // c], clicking exclusive x gives [x], and deselecting a gives [b].
                    val newValues = when {
                        !isSelected -> values - option.key
                        option.exclusive == true -> listOf(option.key)
                        else -> (values + option.key).distinct()
                    }
                    contents.copy(searchRentalAdsFilter = contents.searchRentalAdsFilter.update(optionGroup.key, newValues))
                },
                finalizer = { updateProbeCount() },
            )
        }
    }

    /**
     * The more-options screen starts from the same selection the inline list shows, including the
     * defaults fallback for a group with no entry.
     */
    fun onOptionGroupViewMoreClicked(optionGroup: RentalAdsFilter.OptionGroup) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(
                ScreenNavigation.StartForResult(
                    RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs(
                        group = optionGroup,
                        selectedOptions = state.contents.searchRentalAdsFilter.selectedOptions[optionGroup.key]
                            ?: optionGroup.options.filter { it.default == true }.map { it.key },
                    ),
                    RentalAdSearchFilterScreenConstants.REQUEST_CODE_RENTAL_AD_SEARCH_FILTER_MORE_OPTIONS,
                )
            )
        }
    }

    /**
     * The slider ends mean no limit, so a handle at its end stores null.
     */
    fun onPricePerDayRangeChanged(range: IntRange) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents ->
                    val priceSlider = contents.rentalAdsFilter.priceSlider
                    // Both sides are normalized as the change below stores them before comparing.
                    // With a slider of 0..5000, range 0..3000 compares null and 3000. Dragging a
                    // handle back onto an end that already holds null therefore counts as no
                    // change.
                    contents.searchRentalAdsFilter.minPrice != range.first.takeIf { it > priceSlider.minimum } ||
                        contents.searchRentalAdsFilter.maxPrice != range.last.takeIf { it < priceSlider.maximum }
                },
                { contents ->
                    val priceSlider = contents.rentalAdsFilter.priceSlider
                    contents.copy(
                        searchRentalAdsFilter = contents.searchRentalAdsFilter.copy(
                            maxPrice = range.last.takeIf { it < priceSlider.maximum },
                            minPrice = range.first.takeIf { it > priceSlider.minimum },
                        )
                    )
                },
                finalizer = { updateProbeCount() },
            )
        }
    }

    /**
     * The check is false when neither bound is set, so clearing an open range does nothing more.
     */
    fun onPricePerDayRangeClearClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.searchRentalAdsFilter.minPrice != null || it.searchRentalAdsFilter.maxPrice != null },
                { it.copy(searchRentalAdsFilter = it.searchRentalAdsFilter.copy(maxPrice = null, minPrice = null)) },
                finalizer = { updateProbeCount() },
            )
        }
    }

    /**
     * The check compares with DEFAULT_SEARCH_RENTAL_ADS_FILTER through equals. Resetting replaces
     * only the copy in the screen state, and storage keeps the old filter until
     * onActionButtonClicked.
     */
    fun onResetRentalAdSearchFilter() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.searchRentalAdsFilter != SearchRentalAdsFilterStorage.DEFAULT_SEARCH_RENTAL_ADS_FILTER },
                { it.copy(searchRentalAdsFilter = SearchRentalAdsFilterStorage.DEFAULT_SEARCH_RENTAL_ADS_FILTER) },
                finalizer = UpdateProbeCountAfterReset(this@RentalAdSearchFilterViewModel)::invoke,
            )
        }
    }

    fun onSortByOptionSelected(option: RentalAdsFilter.SortBy.Option) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                SortByOptionAlwaysTrue()::invoke,
                SortByOptionToggle(option)::invoke,
                finalizer = UpdateProbeCountAfterSort(this@RentalAdSearchFilterViewModel)::invoke,
            )
        }
    }

    /**
     * The group is looked up by the result's key in the current definition. A key with no matching
     * group ends the job with no change and no probe.
     */
    fun onUpdateGroupOptions(result: RentalAdSearchFilterOptionGroupMoreOptionsResult) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val optionGroup = state.contents.rentalAdsFilter.optionGroups.firstOrNull { it.key == result.groupKey }
                ?: return@launchWithStateSnapshotRequireContents
            updateExistingContentsIfNeeded(
                GroupOptionsChanged(optionGroup, result)::invoke,
                GroupOptionsUpdate(optionGroup, result)::invoke,
                finalizer = { updateProbeCount() },
            )
        }
    }
}
