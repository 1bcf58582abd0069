/*
 * Runs the ride search screen around one RideSearchQuery that is kept in RideSearchQueryStorage
 * and read from storage on every access. Click handlers open the date/time picker or a location
 * picker with the current values and a request key, or open the results page. Change handlers save
 * the new field to storage and then rebuild the screen contents from the saved query. onCreate
 * builds the contents once, and onResume brings them back in line with storage.
 */
package dk.talromex.screens.main

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.data.local.RideSearchQueryStorage
import dk.talromex.legacy.entities.AppsFlyerEvent
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerLogic
import dk.talromex.screens.datetimes.DateAndTimePickerPage
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.ridesharing.search.RideResultsPage
import dk.talromex.screens.ridesharing.search.RideResultsScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationPage
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.utils.AppsFlyerEventTracker
import javax.inject.Inject

class RideSearchPresenter @Inject constructor(
  private val appsFlyerEventTracker: AppsFlyerEventTracker,
  private val dateAndTimePickerPage: DateAndTimePickerPage,
  private val rideResultsPage: RideResultsPage,
  private val rideSearchQueryStorage: RideSearchQueryStorage,
  private val selectLocationPage: SelectLocationPage,
) : ScreenPresenter<EmptyScreenArgs, RideSearchScreenContents, RideSearchScreenView>() {
  /**
   * The getter ignores the backing field and reads storage each time, so a query saved elsewhere
   * shows up here; the setter writes to both.
   */
  private var rideSearchQuery: RideSearchQuery = rideSearchQueryStorage.rideSearchQuery
    get() = rideSearchQueryStorage.rideSearchQuery
    set(value) {
      field = value
      rideSearchQueryStorage.rideSearchQuery = value
    }

  override fun onActionButtonClicked() {
    // The search event is tracked before navigating, and the results page gets the query as stored
    // at this moment.
    appsFlyerEventTracker.track(AppsFlyerEvent.RIDE_SEARCH)

    rideResultsPage.go(RideResultsScreenArgs(rideSearchQuery))
  }

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)

    // Contents are only built when none exist yet, so a state kept across recreation is not
    // replaced by one built fresh from storage.
    if (state !is ScreenState.ScreenStateWithContents.Updated<*>) {
      val contents = RideSearchScreenContents(rideSearchQuery)
      state = ScreenState.ScreenStateWithContents.Updated(contents)
    }
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)

    // Storage may have changed while the screen was away. The first lambda detects a query that
    // differs from the shown one, and the second copies the stored query into the contents.
    updateExistingContentsIfNeeded(
      { oldContents -> rideSearchQuery != oldContents.rideSearchQuery },
      { oldContents -> oldContents.copy(rideSearchQuery) }
    )
  }

  fun onWhenDateTimeChanged(dateTime: BackendDateTime) {
    // Assigning rideSearchQuery inside the producer saves to storage first, so the later
    // copy(rideSearchQuery) reads that saved value back through the getter.
    updateExistingContentsIfNeeded(
      doesChangesExist = { oldContents -> dateTime != oldContents.rideSearchQuery.minDepartureDateTime },
      newContentsProducer = { oldContents ->
        rideSearchQuery = oldContents.rideSearchQuery.copy(minDepartureDateTime = dateTime)

        oldContents.copy(rideSearchQuery)
      }
    )
  }

  fun onWhenDateTimeClicked() {
    val minDepartureDateTime = with(DateAndTimeExtraExtensions) {
      LocalizedDateTime.now().ceilToMinuteStep(15).toBackendDateTime()
    }

    // A stored departure at or before the minimum becomes null, so the picker never opens on a
    // time it would reject; a later departure is kept as the preselection.
    val selectedDateTime = rideSearchQuery
      .minDepartureDateTime
      ?.takeIf { it > minDepartureDateTime }

    dateAndTimePickerPage.go(
      args = DateAndTimePickerScreenArgs(
        selectedDateTime = selectedDateTime,
        defaultDuration = DateAndTimeIntervalPickerLogic.DEFAULT_TIME_FROM_RIDE,
        minimumDateTime = minDepartureDateTime,
      ),
      resultKey = RideSearchScreenConstants.REQUEST_CODE_WHEN
    )
  }

  /**
   * A null waypoint clears the origin, and null against a set origin counts as a change.
   */
  fun onWhereFromChanged(originWaypoint: GeocodedWaypoint?) {
    updateExistingContentsIfNeeded(
      doesChangesExist = { oldContents -> originWaypoint != oldContents.rideSearchQuery.originWaypoint },
      newContentsProducer = { oldContents ->
        rideSearchQuery = oldContents.rideSearchQuery.copy(originWaypoint = originWaypoint)

        oldContents.copy(rideSearchQuery)
      }
    )
  }

  fun onWhereFromClicked() {
    // Passes the current origin's name, or null when none is set, and tags the request with the
    // where-from key.
    selectLocationPage.go(
      args = SelectLocationScreenArgs(
        locationSelectionMode = LocationSelectionMode.BROAD,
        locationSelectionStyle = LocationSelectionStyle.GENERIC,
        isTalromexLocationSearchAllowed = true,
        selectedCityOrName = rideSearchQuery.originWaypoint?.cityOrName,
      ),
      resultKey = RideSearchScreenConstants.REQUEST_CODE_WHERE_FROM
    )
  }

  /**
   * Same flow as onWhereFromChanged, applied to the destination field.
   */
  fun onWhereToChanged(destinationWaypoint: GeocodedWaypoint?) {
    updateExistingContentsIfNeeded(
      doesChangesExist = { oldContents -> destinationWaypoint != oldContents.rideSearchQuery.destinationWaypoint },
      newContentsProducer = { oldContents ->
        rideSearchQuery = oldContents.rideSearchQuery.copy(destinationWaypoint = destinationWaypoint)

        oldContents.copy(rideSearchQuery)
      }
    )
  }

  fun onWhereToClicked() {
    // Mirrors onWhereFromClicked but preselects the destination and uses the where-to key.
    selectLocationPage.go(
      args = SelectLocationScreenArgs(
        locationSelectionMode = LocationSelectionMode.BROAD,
        locationSelectionStyle = LocationSelectionStyle.GENERIC,
        isTalromexLocationSearchAllowed = true,
        selectedCityOrName = rideSearchQuery.destinationWaypoint?.cityOrName,
      ),
      resultKey = RideSearchScreenConstants.REQUEST_CODE_WHERE_TO
    )
  }
}
