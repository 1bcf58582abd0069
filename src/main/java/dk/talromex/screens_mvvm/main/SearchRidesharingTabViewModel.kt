/*
 * Keeps a ride search query (origin, destination, earliest departure) as the screen contents,
 * starting from an empty query. Clicked actions open pickers for a result under request codes 3411
 * (origin), 3412 (destination) and 3413 (date-time). The matching Changed methods replace only
 * that field of the query, and only when the new value differs from the stored one.
 * onSearchClicked sends the whole query to the results screen.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.ride.agent.RideAlertsScreenArgs
import dk.talromex.screens.ridesharing.search.RideResultsScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.SubscreenScreenViewModel
import java.time.ZoneId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchRidesharingTabViewModel @Inject constructor() :
    SubscreenScreenViewModel<SearchRidesharingTabScreenArgs, SearchRidesharingTabScreenContents>() {

    // region Constants
    companion object {
        /**
         * Minute step passed to the picker as timeStep; it is finer than the 15-minute rounding
         * used for the picker's lower bound.
         */
        private const val TIME_STEP_IN_MINUTES = 5
    }
    // endregion

    init {
        // Contents are set at construction, so actions that read state find an empty query rather
        // than no contents.
        setState(
            ScreenState.ScreenStateWithContents.Updated(
                SearchRidesharingTabScreenContents(
                    rideSearchQuery = RideSearchQuery.EMPTY_RIDE_SEARCH_QUERY
                )
            )
        )
    }

    // region Actions
    fun onRideAlertsClicked() {
        navigate(ScreenNavigation.Start(RideAlertsScreenArgs))
    }

    fun onSearchClicked() {
        // The query is sent as stored, even if origin, destination or departure are still unset.
        navigate(ScreenNavigation.Start(RideResultsScreenArgs(state.requireContents().rideSearchQuery)))
    }

    fun onWhenDateTimeChanged(dateTime: BackendDateTime) {
        // The first lambda skips the update when the date-time equals the stored one; the second
        // copies the query with only minDepartureDateTime replaced.
        updateExistingContentsIfNeeded(
            { oldContents -> dateTime != oldContents.rideSearchQuery.minDepartureDateTime },
            { oldContents -> oldContents.copy(oldContents.rideSearchQuery.copy(minDepartureDateTime = dateTime)) }
        )
    }

    fun onWhenDateTimeClicked() {
        // One zone serves every conversion below, so the bounds and the calendar dates describe
        // the same local times.
        val zone = ZoneId.systemDefault()
        // The picker range starts at the next quarter hour and ends 370 days later
        val minimalLocalizedDateTime = with(DateAndTimeExtraExtensions) {
            // For example, at 10:07 local time this gives 10:15, and the maximum becomes 10:15 on
            // the day 370 days later.
            LocalizedDateTime.now(zone).ceilToMinuteStep(15)
        }
        val minimalDateTime = minimalLocalizedDateTime.toBackendDateTime(zone)

        val maximalLocalizedDateTime = minimalLocalizedDateTime.plusDays(370)
        val maximumDateTime = maximalLocalizedDateTime.toBackendDateTime(zone)

        // A stored departure is preselected only if it is strictly after the minimum; for example,
        // 10:00 against a 10:15 minimum, or no contents at all, gives null.
        val minDepartTime = state.contentsOrNull()?.rideSearchQuery?.minDepartureDateTime?.takeIf { it > minimalDateTime }

        // Built with an empty interval list, so no intervals are passed as restricted.
        val dateAndTimeIntervalsManager = DateTimeIntervalsManager(emptyList(), zone)
        navigate(
            ScreenNavigation.StartForResult(
                DateAndTimePickerScreenArgs(
                    dateTime = minDepartTime,
                    defaultTime = DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                    maxDateTime = maximumDateTime,
                    minDateTime = minimalDateTime,
                    payload = "",
                    preferredCalendarEndDate = maximalLocalizedDateTime.toBackendDate(),
                    preferredCalendarStartDate = minimalLocalizedDateTime.toBackendDate(),
                    restrictedDateTimeIntervalsManager = dateAndTimeIntervalsManager,
                    timeStep = TIME_STEP_IN_MINUTES,
                    timeZone = zone
                ),
                3413
            )
        )
    }

    /**
     * A null waypoint is stored as is, which clears the origin; the picker opened below allows
     * clearing.
     */
    fun onWhereFromChanged(originWaypoint: GeocodedWaypoint?) {
        updateExistingContentsIfNeeded(
            { oldContents -> originWaypoint != oldContents.rideSearchQuery.originWaypoint },
            { oldContents -> oldContents.copy(oldContents.rideSearchQuery.copy(originWaypoint = originWaypoint)) }
        )
    }

    fun onWhereFromClicked() {
        // The picker is prefilled with the current origin's name, or null when there are no
        // contents or no origin.
        navigate(
            ScreenNavigation.StartForResult(
                SelectLocationScreenArgs(
                    locationSelectionMode = LocationSelectionMode.BROAD,
                    locationSelectionStyle = LocationSelectionStyle.GENERIC,
                    includePOIs = true,
                    showCachedLocations = true,
                    preFilledWaypointName = state.contentsOrNull()?.rideSearchQuery?.originWaypoint?.name,
                    allowClear = true,
                    mode = SelectLocationScreenMode.MODAL,
                ),
                3411,
            )
        )
    }

    /**
     * Same as onWhereFromChanged, but for the destination field.
     */
    fun onWhereToChanged(destinationWaypoint: GeocodedWaypoint?) {
        updateExistingContentsIfNeeded(
            { oldContents -> destinationWaypoint != oldContents.rideSearchQuery.destinationWaypoint },
            { oldContents -> oldContents.copy(oldContents.rideSearchQuery.copy(destinationWaypoint = destinationWaypoint)) }
        )
    }

    /**
     * Identical picker settings to onWhereFromClicked; only the prefilled name and request code
     * 3412 differ.
     */
    fun onWhereToClicked() {
        navigate(
            ScreenNavigation.StartForResult(
                SelectLocationScreenArgs(
                    locationSelectionMode = LocationSelectionMode.BROAD,
                    locationSelectionStyle = LocationSelectionStyle.GENERIC,
                    includePOIs = true,
                    showCachedLocations = true,
                    preFilledWaypointName = state.contentsOrNull()?.rideSearchQuery?.destinationWaypoint?.name,
                    allowClear = true,
                    mode = SelectLocationScreenMode.MODAL,
                ),
                3412,
            )
        )
    }
    // endregion
}
