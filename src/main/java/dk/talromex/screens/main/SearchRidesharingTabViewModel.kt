/*
 * Holds the ride-search tab's state, a single RideSearchQuery that starts empty, and turns the
 * tab's taps into navigation. Each "Clicked" handler opens a picker screen for a result, using its
 * own request code (3411 origin, 3412 destination, 3413 date and time) and passing the currently
 * stored value as the starting point. Each "Changed" handler writes a new value into the query
 * only when it differs from the stored one. Search reads the query from a state snapshot and opens
 * the results screen with it.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.screens_mvp.ride.agent.RideAlertsScreenArgs
import dk.talromex.screens.ridesharing.search.RideResultsScreenArgs
import java.time.ZoneId
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchRidesharingTabViewModel @Inject constructor() :
  ScreenViewModel<SearchRidesharingTabScreenArgs, SearchRidesharingTabScreenContents>() {

  /**
   * The anonymous subclass keeps the full generic type of ScreenState at runtime, so Jackson can
   * rebuild the nested contents type.
   */
  override val stateTypeReference: TypeReference<ScreenState<SearchRidesharingTabScreenContents>> =
    object : TypeReference<ScreenState<SearchRidesharingTabScreenContents>>() {}

  override fun createInitialState(): ScreenState<SearchRidesharingTabScreenContents> {
    // Contents exist from the start, so the Changed handlers always have a query to copy from,
    // even before any field is picked.
    return ScreenState.ScreenStateWithContents.Updated(
      contents = SearchRidesharingTabScreenContents(
        rideSearchQuery = RideSearchQuery.EMPTY_RIDE_SEARCH_QUERY,
      ),
    )
  }

  fun onRideAlertsClicked() {
    navigate(ScreenNavigation.Start(RideAlertsScreenArgs))
  }

  fun onSearchClicked() {
    // The query is sent as the snapshot holds it, and nothing here checks that origin, destination
    // or time are set.
    viewModelScope.launchWithStateSnapshotRequireContents { contents ->
      navigate(ScreenNavigation.Start(RideResultsScreenArgs(contents.contents.rideSearchQuery)))
    }
  }

  fun onWhenDateTimeChanged(dateTime: BackendDateTime) {
    viewModelScope.launch {
      // The first lambda is the guard and the second builds the new contents, so picking the same
      // time again leaves the state untouched.
      updateExistingContentsIfNeeded({ contents ->
        dateTime != contents.rideSearchQuery.minDepartureDateTime
      }, { contents ->
        contents.copy(
          rideSearchQuery = contents.rideSearchQuery.copy(
            minDepartureDateTime = dateTime,
          ),
        )
      })
    }
  }

  fun onWhenDateTimeClicked() {
    viewModelScope.launchWithStateSnapshot { state ->
      val timeZone: ZoneId = ZoneId.systemDefault()

      // Current time rounded up to the next quarter of an hour
      val now: LocalizedDateTime = with(DateAndTimeExtraExtensions) {
        // For example, 10:07 becomes 10:15.
        LocalizedDateTime.now(timeZone).ceilToMinuteStep(15)
      }
      val nowBackendDateTime: BackendDateTime = now.toBackendDateTime(timeZone)

      // The latest selectable moment is one year after the rounded current time.
      val maxDate: LocalizedDateTime = now.plusDays(365L)
      val maxBackendDate: BackendDateTime = maxDate.toBackendDateTime(timeZone)

      // Only preselect a departure time that is still in the future
      val minBackendDate: BackendDateTime? = state.contentsOrNull()?.rideSearchQuery?.minDepartureDateTime
        ?.takeIf { it > nowBackendDateTime }

      // No intervals are blocked out, so every step between now and the maximum can be chosen.
      val disabledTimes = DateTimeIntervalsManager(emptyList(), timeZone)

      // The picker gets a 5-minute step, while the current time above is rounded to 15 minutes.
      navigate(
        ScreenNavigation.StartForResult(
          DateAndTimePickerScreenArgs(
            minBackendDate,
            DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
            maxBackendDate,
            nowBackendDateTime,
            "",
            maxDate.toBackendDate(),
            now.toBackendDate(),
            disabledTimes,
            TIME_STEP_IN_MINUTES,
            timeZone,
          ),
          3413,
        )
      )
    }
  }

  fun onWhereFromChanged(originWaypoint: GeocodedWaypoint?) {
    viewModelScope.launch {
      // A null waypoint is compared like any other value, so passing null clears an origin that
      // was set.
      updateExistingContentsIfNeeded({ contents ->
        originWaypoint != contents.rideSearchQuery.originWaypoint
      }, { contents ->
        contents.copy(
          rideSearchQuery = contents.rideSearchQuery.copy(
            originWaypoint = originWaypoint,
          ),
        )
      })
    }
  }

  fun onWhereFromClicked() {
    viewModelScope.launchWithStateSnapshot { state ->
      navigate(
        ScreenNavigation.StartForResult(
          SelectLocationScreenArgs(
            LocationSelectionMode.BROAD,
            LocationSelectionStyle.GENERIC,
            true,
            emptyList<String>(),
            true,
            false,
            state.contentsOrNull()?.rideSearchQuery?.originWaypoint?.name,
            true,
            SelectLocationScreenMode.MODAL,
          ),
          3411
        ),
      )
    }
  }

  fun onWhereToChanged(destinationWaypoint: GeocodedWaypoint?) {
    viewModelScope.launch {
      // As with the origin, null clears a destination that was set, and an equal waypoint is
      // ignored.
      updateExistingContentsIfNeeded({ contents ->
        destinationWaypoint != contents.rideSearchQuery.destinationWaypoint
      }, { contents ->
        contents.copy(
          rideSearchQuery = contents.rideSearchQuery.copy(
            destinationWaypoint = destinationWaypoint,
          ),
        )
      })
    }
  }

  /**
   * Uses the same picker arguments as onWhereFromClicked but with the destination's name and
   * request code 3412.
   */
  fun onWhereToClicked() {
    viewModelScope.launchWithStateSnapshot { state ->
      navigate(
        ScreenNavigation.StartForResult(
          SelectLocationScreenArgs(
            LocationSelectionMode.BROAD,
            LocationSelectionStyle.GENERIC,
            true,
            emptyList<String>(),
            true,
            false,
            state.contentsOrNull()?.rideSearchQuery?.destinationWaypoint?.name,
            true,
            SelectLocationScreenMode.MODAL,
          ),
          3412
        ),
      )
    }
  }

  companion object {
    /**
     * Minute step for the date and time picker opened in onWhenDateTimeClicked.
     */
    private const val TIME_STEP_IN_MINUTES = 5
  }
}
