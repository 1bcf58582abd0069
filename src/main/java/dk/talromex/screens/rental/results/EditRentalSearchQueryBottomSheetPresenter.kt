/*
 * Backs a bottom sheet for editing a rental search's location and its pickup and return times. It
 * holds the current query and opens a location picker or a date-time interval picker for a result.
 * On each result it copies the new value into the query, hands the query back to the view as the
 * sheet's result, redraws it, and closes the sheet once location, pickup and return are all set.
 * Every view call is null-safe, so updates are dropped while no view is attached.
 */
package dk.talromex.screens.rental.results

import androidx.lifecycle.LifecycleOwner
import com.fasterxml.jackson.core.JsonProcessingException
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.presenter.navigation.FragmentNavigationController
import dk.talromex.presenter.BottomSheetPresenter
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerScreenMode
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import java.time.ZoneId
import javax.inject.Inject

class EditRentalSearchQueryBottomSheetPresenter @Inject constructor(
    private val navigationController: FragmentNavigationController,
) : BottomSheetPresenter<EditRentalSearchQueryBottomSheetPresenter.View>() {
    /**
     * The setter ignores values equal to the current query, so updateArgs runs only on a real
     * change; copying in the same waypoint again triggers no view update.
     */
    var rentalSearchQuery: RentalSearchQuery = RentalSearchQuery.EMPTY_RENTAL_SEARCH_QUERY
        @Throws(JsonProcessingException::class)
        set(value) {
            if (field != value) {
                field = value
                view?.updateArgs(field)
            }
        }

    interface View : BottomSheetPresenter.View {
        @Throws(JsonProcessingException::class)
        fun updateArgs(rentalSearchQuery: RentalSearchQuery)
        fun showContents(rentalSearchQuery: RentalSearchQuery)
        @Throws(JsonProcessingException::class)
        fun setResult(rentalSearchQuery: RentalSearchQuery)
        fun dismiss()
    }

    /**
     * Redraws from the stored query on every resume, so a query assigned while the sheet was
     * paused shows when it returns.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        view?.showContents(rentalSearchQuery = rentalSearchQuery)
    }

    /**
     * Closes the sheet only when location, pickup and return are all non-null; picking just a
     * location on an empty query leaves the sheet open for the times.
     */
    private fun dismissIfRentalSearchQueryIsFullyFilled() {
        if (rentalSearchQuery.whereAtWaypoint != null &&
            rentalSearchQuery.pickupDateTime != null &&
            rentalSearchQuery.returnDateTime != null
        ) {
            view?.dismiss()
        }
    }

    fun onWhereAtClicked() {
        // Opens the picker modally, pre-filled with the current waypoint's name, or null when none
        // is chosen yet.
        navigationController.startScreenForResult(
            SelectLocationScreenArgs(
                locationSelectionMode = LocationSelectionMode.BROAD,
                locationSelectionStyle = LocationSelectionStyle.GENERIC,
                includePOIs = true,
                preFilledWaypointName = rentalSearchQuery.whereAtWaypoint?.name,
                mode = SelectLocationScreenMode.MODAL,
            ),
            REQUEST_CODE_WHERE_AT,
        )
    }

    @Throws(JsonProcessingException::class)
    fun onWhereAtChanged(whereAtWaypoint: GeocodedWaypoint?) {
        rentalSearchQuery = rentalSearchQuery.copy(
            whereAtWaypoint = whereAtWaypoint,
        )

        // The setter has already called updateArgs if the value changed; setResult runs before the
        // dismiss check, so the caller gets the new query even when the sheet closes right after.
        view?.setResult(rentalSearchQuery = rentalSearchQuery)
        view?.showContents(rentalSearchQuery = rentalSearchQuery)

        dismissIfRentalSearchQueryIsFullyFilled()
    }

    fun onWhenDateTimeIntervalClicked() {
        val zone = ZoneId.systemDefault()
        // The pickable window starts at now passed through ceilToMinuteStep(15) and ends 370 days
        // later; both ends are sent as date-times and as dates.
        val now = LocalizedDateTime.now(zone)
        val startDateTime = now.ceilToMinuteStep(15)
        val startDateTimeBackendDateTime = startDateTime.toBackendDateTime(timeZone = zone)
        val endDateTime = startDateTime.plusDays(370)
        val endDateTimeBackendDateTime = endDateTime.toBackendDateTime(timeZone = zone)

        // Previously selected times are re-expressed in the current zone
        val selectedFromDateTime = rentalSearchQuery.pickupDateTime?.toLocalizedDateTime(zone)?.toBackendDateTime(zone)
        val selectedToDateTime = rentalSearchQuery.returnDateTime?.toLocalizedDateTime(zone)?.toBackendDateTime(zone)

        // The arguments are positional, so their order must match the args constructor; the
        // intervals manager gets an empty list, and earlier picks that are null stay null.
        navigationController.startScreenForResult(
            DateAndTimeIntervalPickerScreenArgs(
                selectedFromDateTime,
                endDateTimeBackendDateTime,
                startDateTimeBackendDateTime,
                DateAndTimeIntervalPickerScreenMode.MODAL,
                endDateTime.toBackendDate(),
                startDateTime.toBackendDate(),
                DateTimeIntervalsManager(dateTimeIntervals = listOf(), timeZone = zone),
                zone,
                selectedToDateTime,
            ), REQUEST_CODE_WHEN
        )
    }

    @Throws(JsonProcessingException::class)
    fun onWhenDateTimeIntervalChanged(dateTimeInterval: BackendDateTimeInterval) {
        // Both ends come from the picked interval and replace any earlier pickup and return times;
        // the same result, redraw and dismiss order follows.
        rentalSearchQuery = rentalSearchQuery.copy(
            pickupDateTime = dateTimeInterval.fromDateTime,
            returnDateTime = dateTimeInterval.toDateTime,
        )

        view?.setResult(rentalSearchQuery = rentalSearchQuery)
        view?.showContents(rentalSearchQuery = rentalSearchQuery)

        dismissIfRentalSearchQueryIsFullyFilled()
    }

    /**
     * Each code is passed with one picker launch so the two kinds of result can be told apart.
     */
    companion object {
        const val REQUEST_CODE_WHERE_AT = 13
        const val REQUEST_CODE_WHEN = 38
    }
}
