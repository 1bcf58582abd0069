/*
 * Drives a screen where the user builds or edits a ride agent draft (route endpoints, dates, time
 * of day, flexibility, search radius, seat count) and submits it to the backend. The screen state
 * wraps a RideAgentCreateScreenContents that holds the draft. onCreate seeds that state from args,
 * and every handler afterwards swaps in a copy of the draft with one field changed, so the view
 * always renders from state. Pickers are opened through the navigation controller or the bottom
 * sheet pages, and handlers such as onDatesChanged or onTimeSelected write the chosen values back.
 * canProceed gates submission, and onActionButtonClicked shows a progress HUD and then asks
 * Backend to create or update depending on args.isEditMode.
 */
package dk.talromex.screens.ride.agent

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.FlexibilityBottomSheetPage
import dk.talromex.navigation.NavigationManager
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenArgs
import dk.talromex.screens_mvp.ride.agent.RideAlertsScreenArgs
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.screens.datetimes.TimePickerScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.recycler.entity.EditableRideRouteItem

import java.time.temporal.ChronoUnit

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import javax.inject.Inject

/**
 * Injected collaborators cover analytics, the two bottom sheet pickers, screen-level navigation
 * (for starting pickers and result screens) and app-level navigation (for returning to the account
 * area).
 */
class RideAgentCreatePresenter @Inject constructor(
    private val firebaseEventTracker: FirebaseEventTracker,
    private val flexibilityBottomSheetPage: FlexibilityBottomSheetPage,
    private val navigationController: ActivityNavigationController,
    private val navigationManager: NavigationManager,
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage
) : ScreenPresenter<RideAgentCreateScreenArgs, RideAgentCreateScreenContents, RideAgentCreateScreenView>() {

    /**
     * Only an Updated state counts, not any state with contents. The draft needs both waypoints
     * and at least one date; time of day, seats, radius and flexibility are not checked here.
     */
    override fun canProceed(): Boolean =
        state is ScreenState.ScreenStateWithContents.Updated &&
            (state as ScreenState.ScreenStateWithContents.Updated<RideAgentCreateScreenContents>).contents.rideAgentDraft.let { contents ->
                contents.fromWaypoint != null && contents.toWaypoint != null && contents.dates.isNotEmpty()
            }

    override fun onActionButtonClicked() {
        // The HUD is shown before the request starts, and each success or failure branch of the
        // create or update callback dismisses it again.
        view?.showProgressHUD()

        // The draft is read at click time, so it includes every edit applied to state up to this
        // point.
        val rideAgentDraft = state.requireContents().rideAgentDraft
        if (args.isEditMode) {
            requestUpdateRideAgent(rideAgentDraft)
        } else {
            requestCreateRideAgent(rideAgentDraft)
        }
    }

    /**
     * Checking "all day" clears timeOfDay to null. Unchecking keeps an existing time, or fills in
     * a default if there is none. For example, at 14:40 with no stored time it becomes 15:00
     * (14:40 + 30 min = 15:10, truncated to the hour). The require throws IllegalArgumentException
     * if the screen has no contents yet.
     */
    fun onAllDayChanged(checked: Boolean) {
        require(state is ScreenState.ScreenStateWithContents)
        val contentsWrapper = state as ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>
        val rideAgentDraft = contentsWrapper.contents.rideAgentDraft
        state = contentsWrapper.withNewContents(contentsWrapper.contents.copy(rideAgentDraft = rideAgentDraft.copy(timeOfDay = if (checked) null else rideAgentDraft.timeOfDay ?: generateDefaultTimeOfDay())))
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The guard keeps a draft that is already in state, so the args draft does not overwrite
        // edits the user has made when onCreate runs again.
        if (state !is ScreenState.ScreenStateWithContents) {
            state = ScreenState.ScreenStateWithContents.Updated(RideAgentCreateScreenContents(rideAgentDraft = args.rideAgentDraft, isEditMode = args.isEditMode))
        }
    }

    /**
     * The checker skips the state replacement when the same list of dates is delivered again.
     */
    fun onDatesChanged(dates: List<LocalDate>) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { dates != it.rideAgentDraft.dates },
            newContentsProducer = { it.copy(rideAgentDraft = it.rideAgentDraft.copy(dates = dates)) }
        )
    }

    fun onDatesClicked() {
        // Both "today" and the upper bound are computed in the device's default zone, so the
        // selectable range follows local calendar days.
        val timeZone = ZoneId.systemDefault()
        val now = LocalDate.now(timeZone)
        // The upper bound is 370 days after today.
        val max = now.plusDays(370L)
        val datesPickerEventsManager = DateTimeIntervalsManager(emptyList(), timeZone)
        val args = MultiDatePickerScreenArgs(
            state.requireContents().rideAgentDraft.dates,
            max,
            now,
            "",
            max,
            now,
            datesPickerEventsManager,
            timeZone
        )
        // Request code for the dates picker result
        navigationController.startScreenForResult(
            args,
            1200
        )
    }

    fun onDeleteRideAgentClicked() {
        // Deleting needs a saved draft. requireNotNull throws if the draft has no id, for example
        // when a new agent is being created.
        Backend.deleteRideAgent(rideAgentId = requireNotNull(state.requireContents().rideAgentDraft.id).toLong()) { response ->
            when (response) {
                is Response.Success -> {
                    // On success the app goes back to the account area first, and then the ride
                    // alerts screen is started from there.
                    navigationManager.goToAccount()
                    navigationController.startScreen(RideAlertsScreenArgs)
                }

                is Response.Failure -> {
                    // Failure dismisses the HUD with the generic error result, and the screen
                    // stays as it is.
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    /**
     * Flexibility is stored in minutes, but the sheet works in whole hours. Integer division means
     * 90 minutes shows as 1 hour, and choosing 2 stores 120 minutes.
     */
    fun onFlexibilityClicked() {
        // The listener copies the draft captured here, when the sheet opens, and builds a fresh
        // Updated state from it with isEditMode taken from args.
        val rideAgentDraft = state.requireContents().rideAgentDraft
        flexibilityBottomSheetPage.go(
            selectedFlexibility = rideAgentDraft.flexibilityMinutes / MINUTES_IN_HOUR,
            flexibilityChangedListener = {
                state = ScreenState.ScreenStateWithContents.Updated(
                    RideAgentCreateScreenContents(
                        rideAgentDraft = rideAgentDraft.copy(flexibilityMinutes = it * MINUTES_IN_HOUR),
                        isEditMode = args.isEditMode
                    )
                )
            }
        )
    }

    /**
     * A null waypoint clears the origin, which makes canProceed false until a new one is chosen.
     */
    fun onFromWaypointSelected(fromWaypoint: GeocodedWaypoint?) {
        require(state is ScreenState.ScreenStateWithContents)
        val contentsWrapper = state as ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>
        state = contentsWrapper.withNewContents(contentsWrapper.contents.copy(rideAgentDraft = contentsWrapper.contents.rideAgentDraft.copy(fromWaypoint = fromWaypoint)))
    }

    fun onRadiusClicked() {
        val rideAgentDraft = state.requireContents().rideAgentDraft
        val options = rideAgentDraft.radiusKmOptions
        // indexOf gives -1 when the current range is not among the options; that value is passed
        // on as the selected position.
        val selectedOption = options.indexOf(rideAgentDraft.range)
        // The listener maps the chosen index back to the option value. For options 5, 10 and 20
        // with range 10, position 1 is preselected, and picking position 2 stores 20.
        singleChoiceStringsBottomSheetPage.go(
            title = L10n.Rideagent.Create.searchRadius,
            stringChoices = options.map {
                it.toString()
            },
            selectedPosition = selectedOption,
            selectedPositionListener = {
                state = ScreenState.ScreenStateWithContents.Updated(
                    RideAgentCreateScreenContents(
                        rideAgentDraft = rideAgentDraft.copy(range = options[it]),
                        isEditMode = args.isEditMode
                    )
                )
            }
        )
    }

    fun onRideRouteItemEdit(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        // Opens location search as a modal with clearing allowed. A selected item pre-fills its
        // waypoint name, and an unselected item starts empty.
        navigationController.startScreenForResult(
            args = SelectLocationScreenArgs(
                locationSelectionMode = LocationSelectionMode.BROAD,
                locationSelectionStyle = LocationSelectionStyle.GENERIC,
                includePOIs = false,
                preFilledWaypointName = when (editableRideRouteItem) {
                    is EditableRideRouteItem.SelectedEditableRideRouteItem -> editableRideRouteItem.geocodedWaypoint.name
                    is EditableRideRouteItem.UnselectedEditableRideRouteItem -> null
                },
                allowClear = true,
                mode = SelectLocationScreenMode.MODAL
            ),
            // Request codes for route points start at 1201, offset by the item position
            requestCode = 1201 + editableRideRouteItemPosition
        )
    }

    fun onRideRouteItemRemove(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
    }

    fun onSeatsCountChanged(seatsCount: Int) {
        // The state is only replaced when the seat count actually differs from the draft's.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                seatsCount != it.rideAgentDraft.seatsCount
            },
            newContentsProducer = {
                it.copy(rideAgentDraft = it.rideAgentDraft.copy(seatsCount = seatsCount))
            }
        )
    }

    fun onTimeOfDayClicked() {
        val timeOfDay = state.requireContents().rideAgentDraft.timeOfDay
        // The picker is started without a result request code and identified by the "TimePicker"
        // request key. It offers the whole day in 15-minute steps, starting at the stored time or
        // at the generated default.
        navigationController.startScreen(
            TimePickerScreenArgs(
                requestKey = "TimePicker",
                timePickerConfiguration = TimePickerConfiguration(
                    dateAndTimeLocale = DateAndTimeLocale.default,
                    id = TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
                    maxTime = DateAndTimeConstants.END_OF_DAY_TIME,
                    minTime = DateAndTimeConstants.START_OF_DAY_TIME,
                    minuteStep = 15,
                    restrictedTimeIntervals = listOf(),
                    time = timeOfDay ?: generateDefaultTimeOfDay()
                )
            )
        )
    }

    /**
     * Storing any time makes timeOfDay non-null, which is the same condition onAllDayChanged uses
     * for "not all day".
     */
    fun onTimeSelected(selectedTime: LocalTime) {
        require(state is ScreenState.ScreenStateWithContents)
        val contentsWrapper = state as ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>
        state = contentsWrapper.withNewContents(contentsWrapper.contents.copy(rideAgentDraft = contentsWrapper.contents.rideAgentDraft.copy(timeOfDay = selectedTime)))
    }

    fun onToWaypointSelected(toWaypoint: GeocodedWaypoint?) {
        require(state is ScreenState.ScreenStateWithContents)
        val contentsWrapper = state as ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>
        state = contentsWrapper.withNewContents(contentsWrapper.contents.copy(rideAgentDraft = contentsWrapper.contents.rideAgentDraft.copy(toWaypoint = toWaypoint)))
    }

    private fun requestCreateRideAgent(rideAgentDraft: RideAgentDraft) {
        // The draft is converted with toRideAgent before it is sent, and the response arrives in
        // the callback.
        Backend.createRideAgent(rideAgentDraft.toRideAgent()) { response ->
            when (response) {
                is Response.Success -> {
                    // The analytics event is tracked only on success.
                    firebaseEventTracker.track(FirebaseEvent.RIDE_AGENT_CREATE)
                    // Navigation to the account area and then to the ride alerts screen runs in
                    // the HUD's completion, so it happens after the success message is dismissed.
                    view?.dismissProgressHUD(
                        progressHUDResult = ProgressHUD.Result.SuccessMessage(if (args.isEditMode) L10n.Rideagent.Detail.confirmationMessage else L10n.Rideagent.Create.confirmationMessage),
                        completion = {
                            navigationManager.goToAccount()
                            navigationController.startScreen(RideAlertsScreenArgs)
                        }
                    )
                }

                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    private fun requestUpdateRideAgent(rideAgentDraft: RideAgentDraft) {
        // Unlike create, a successful update shows the confirmation message and leaves the user on
        // this screen.
        Backend.updateRideAgent(rideAgentDraft.toRideAgent()) { response ->
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.SuccessMessage(L10n.Rideagent.Detail.confirmationMessage))
                }

                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    // Now plus 30 minutes, truncated to the hour
    private fun generateDefaultTimeOfDay(): LocalTime =
        LocalTime.now().plusMinutes(30L).truncatedTo(ChronoUnit.HOURS)

    companion object {
        // Conversion factor between the draft's flexibility in minutes and the hour values used by
        // the flexibility sheet.
        private const val MINUTES_IN_HOUR = 60
    }
}
