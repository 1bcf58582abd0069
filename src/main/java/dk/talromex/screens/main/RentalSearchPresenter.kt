/*
 * Runs the rental search screen by keeping a search query (place and pickup and return times) and
 * an ad filter, each mirrored in a private field and in its storage object. onCreate builds the
 * first screen contents from storage. Later handlers only update contents that already exist,
 * comparing fresh storage reads against the old contents. Clicks open the date picker, location
 * picker, filter page or results list. The picker and filter pages are tagged with request codes
 * from RentalSearchScreenConstants; their results come back through the on...Changed methods.
 */
package dk.talromex.screens.main

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.data.local.SearchRentalAdsFilterStorage
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.legacy.entities.AppsFlyerEvent
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerPage
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerScreenArgs
import dk.talromex.screens.main.RentalSearchScreenConstants.REQUEST_CODE_RENTAL_AD_SEARCH_FILTER
import dk.talromex.screens.main.RentalSearchScreenConstants.REQUEST_CODE_WHEN
import dk.talromex.screens.main.RentalSearchScreenConstants.REQUEST_CODE_WHERE_AT
import dk.talromex.screens.rental.results.RentalFiltersBarFilterChip
import dk.talromex.screens.rental.results.RentalFiltersBarFilterChipKey
import dk.talromex.screens.rental.results.RentalResultsListPage
import dk.talromex.screens.rental.results.RentalResultsListScreenArgs
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterPage
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationPage
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.AppsFlyerEventTracker
import javax.inject.Inject

class RentalSearchPresenter @Inject constructor(
    private val appsFlyerEventTracker: AppsFlyerEventTracker,
    private val dateAndTimeIntervalPickerPage: DateAndTimeIntervalPickerPage,
    private val rentalAdSearchFilterPage: RentalAdSearchFilterPage,
    private val rentalResultsListPage: RentalResultsListPage,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val searchRentalAdsFilterStorage: SearchRentalAdsFilterStorage,
    private val selectLocationPage: SelectLocationPage,
) : ScreenPresenter<RentalSearchScreenArgs, RentalSearchScreenContents, RentalSearchScreenView>() {
    /**
     * Both fields are seeded from storage when the presenter is constructed. The setters below
     * keep each field and its storage equal.
     */
    private var rentalSearchQuery: RentalSearchQuery = rentalSearchQueryStorage.rentalSearchQuery
    private var searchRentalAdsFilter: SearchRentalAdsFilter =
        searchRentalAdsFilterStorage.searchRentalAdsFilter


    /**
     * KEYLESS is offered only when the user's search configuration allows it, and it comes first.
     * For example, showKeyless false gives just [INSTANT_BOOKING], and true gives [KEYLESS,
     * INSTANT_BOOKING].
     */
    private fun getRentalFiltersBarFilterChipKeys(): List<RentalFiltersBarFilterChipKey> {
        return if (args.userSearchConfiguration.showKeyless) listOf(
            RentalFiltersBarFilterChipKey.KEYLESS,
            RentalFiltersBarFilterChipKey.INSTANT_BOOKING
        ) else listOf(RentalFiltersBarFilterChipKey.INSTANT_BOOKING)
    }

    /**
     * Each call reads storage instead of the field, so comparisons see whatever storage holds at
     * that moment.
     */
    private fun getRentalSearchQuery(): RentalSearchQuery {
        return rentalSearchQueryStorage.rentalSearchQuery
    }

    private fun getSearchRentalAdsFilter(): SearchRentalAdsFilter {
        return searchRentalAdsFilterStorage.searchRentalAdsFilter
    }

    /**
     * Storage is written as well as the field, so later getRentalSearchQuery calls return the new
     * value.
     */
    private fun setRentalSearchQuery(value: RentalSearchQuery) {
        rentalSearchQuery = value
        rentalSearchQueryStorage.rentalSearchQuery = value
    }

    private fun setSearchRentalAdsFilter(value: SearchRentalAdsFilter) {
        searchRentalAdsFilter = value
        searchRentalAdsFilterStorage.searchRentalAdsFilter = value
    }

    /**
     * The event is tracked before navigating, and the results list gets the query as currently
     * stored.
     */
    override fun onActionButtonClicked() {
        appsFlyerEventTracker.track(AppsFlyerEvent.RENTAL_AD_SEARCH)

        rentalResultsListPage.go(RentalResultsListScreenArgs(rentalSearchQuery = getRentalSearchQuery()))
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Contents are built only when the screen has none yet. The filter storage reset happens
        // only then, so a fresh screen starts from a reset filter, while existing contents are
        // left untouched.
        if (state !is ScreenState.ScreenStateWithContents) {
            searchRentalAdsFilterStorage.reset()

            val screenContents = RentalSearchScreenContents(
                rentalFiltersBarFilterChipKeys = getRentalFiltersBarFilterChipKeys(),
                rentalSearchQuery = getRentalSearchQuery(),
                searchRentalAdsFilter = getSearchRentalAdsFilter(),
                userSearchConfiguration = args.userSearchConfiguration,
            )
            setState(ScreenState.ScreenStateWithContents.Updated(screenContents))
        }
    }

    /**
     * The filter page receives only the search query. Its result is tagged with
     * REQUEST_CODE_RENTAL_AD_SEARCH_FILTER.
     */
    fun onOpenRentalFilters() {
        rentalAdSearchFilterPage.go(
            RentalAdSearchFilterScreenArgs(rentalSearchQuery = getRentalSearchQuery()),
            REQUEST_CODE_RENTAL_AD_SEARCH_FILTER
        )
    }

    /**
     * A chip click flips only the filter field matching the chip's key, using the chip's own
     * selected flag. For example, an INSTANT_BOOKING chip with selected true sets instantBooking
     * to false, and the keyless value is kept.
     */
    fun onRentalFiltersBarFilterChipClicked(rentalFiltersBarFilterChip: RentalFiltersBarFilterChip) {
        val newSearchRentalAdsFilter =
            when (rentalFiltersBarFilterChip.key) {
                RentalFiltersBarFilterChipKey.INSTANT_BOOKING -> {
                    getSearchRentalAdsFilter().copy(instantBooking = !rentalFiltersBarFilterChip.selected)
                }
                RentalFiltersBarFilterChipKey.KEYLESS -> {
                    getSearchRentalAdsFilter().copy(keyless = !rentalFiltersBarFilterChip.selected)
                }
            }
        // The filter is saved before tracking and refreshing, so both use the new filter read back
        // from storage.
        setSearchRentalAdsFilter(newSearchRentalAdsFilter)

        // The event conditions are built from the stored query and the new filter; the last two
        // arguments are null.
        AppEventTracker.track(
            appEvent = AppEvent.RENTAL_FILTERS_APPLIED,
            conditions = RentalSearchLogic.buildRentalSearchConditions(
                getRentalSearchQuery(),
                newSearchRentalAdsFilter,
                null,
                null
            )
        )

        onRentalFiltersChanged()
    }

    /**
     * This method compares only chip keys and the filter, so a query change alone does not update
     * contents here.
     */
    fun onRentalFiltersChanged() {
        updateExistingContentsIfNeeded(
            haveContentsChanged = { oldContents ->
                (getRentalFiltersBarFilterChipKeys() != oldContents.rentalFiltersBarFilterChipKeys ||
                    getSearchRentalAdsFilter() != oldContents.searchRentalAdsFilter)
            },
            calculateNewContents = { oldContents ->
                oldContents.copy(
                    rentalFiltersBarFilterChipKeys = getRentalFiltersBarFilterChipKeys(),
                    searchRentalAdsFilter = getSearchRentalAdsFilter()
                )
            }
        )
    }

    /**
     * On resume, all three parts are compared against storage, which picks up any change written
     * while the screen was away.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        updateExistingContentsIfNeeded(
            haveContentsChanged = { oldContents ->
                (getRentalFiltersBarFilterChipKeys() != oldContents.rentalFiltersBarFilterChipKeys ||
                    getRentalSearchQuery() != oldContents.rentalSearchQuery ||
                    getSearchRentalAdsFilter() != oldContents.searchRentalAdsFilter)
            },
            calculateNewContents = { oldContents ->
                oldContents.copy(
                    rentalFiltersBarFilterChipKeys = getRentalFiltersBarFilterChipKeys(),
                    rentalSearchQuery = getRentalSearchQuery(),
                    searchRentalAdsFilter = getSearchRentalAdsFilter()
                )
            }
        )
    }

    /**
     * A change is detected when either end of the interval differs from the stored pickup or
     * return time.
     */
    fun onWhenDateTimeIntervalChanged(dateTimeInterval: BackendDateTimeInterval) {
        updateExistingContentsIfNeeded(
            haveContentsChanged = { oldContents ->
                (dateTimeInterval.fromDateTime != oldContents.rentalSearchQuery.pickupDateTime ||
                    dateTimeInterval.toDateTime != oldContents.rentalSearchQuery.returnDateTime)
            },
            calculateNewContents = { oldContents ->
                setRentalSearchQuery(
                    value = oldContents.rentalSearchQuery.copy(
                        pickupDateTime = dateTimeInterval.fromDateTime,
                        returnDateTime = dateTimeInterval.toDateTime,
                    )
                )

                oldContents.copy(rentalSearchQuery = getRentalSearchQuery())
            }
        )
    }

    fun onWhenDateTimeIntervalClicked() {
        // fromDateTime is derived from the current time on every click, using ceilToMinuteStep
        // with a step of 15.
        val fromDateTime = LocalizedDateTime.now().ceilToMinuteStep(15).toBackendDateTime()
        // With no stored pickup time, the safe calls leave the suggested start null; the suggested
        // end behaves the same way.
        val suggestedStartDateTime = getRentalSearchQuery().pickupDateTime?.toLocalizedDateTime()
            ?.toBackendDateTime()
        val suggestedEndDateTime = getRentalSearchQuery().returnDateTime?.toLocalizedDateTime()
            ?.toBackendDateTime()
        dateAndTimeIntervalPickerPage.go(
            screenArgs = DateAndTimeIntervalPickerScreenArgs(
                fromDateTime = fromDateTime,
                suggestedEndDateTime = suggestedEndDateTime,
                suggestedStartDateTime = suggestedStartDateTime,
            ),
            targetFragmentRequestCode = REQUEST_CODE_WHEN
        )
    }

    /**
     * A null waypoint is accepted. Going from a set place to null counts as a change and stores a
     * query without a place.
     */
    fun onWhereAtChanged(whereAtWaypoint: GeocodedWaypoint?) {
        updateExistingContentsIfNeeded(
            haveContentsChanged = { oldContents ->
                whereAtWaypoint != oldContents.rentalSearchQuery.whereAtWaypoint
            },
            calculateNewContents = { oldContents ->
                setRentalSearchQuery(
                    value = oldContents.rentalSearchQuery.copy(
                        whereAtWaypoint = whereAtWaypoint
                    )
                )

                oldContents.copy(rentalSearchQuery = getRentalSearchQuery())
            }
        )
    }

    /**
     * The picker is given the stored waypoint's cityOrName, or null when no place is set. Its
     * result is tagged with REQUEST_CODE_WHERE_AT.
     */
    fun onWhereAtClicked() {
        selectLocationPage.go(
            screenArgs = SelectLocationScreenArgs(
                LocationSelectionMode.BROAD,
                LocationSelectionStyle.GENERIC,
                true,
                currentSelectedCityText = getRentalSearchQuery().whereAtWaypoint?.cityOrName,
            ),
            targetFragmentRequestCode = REQUEST_CODE_WHERE_AT
        )
    }
}
