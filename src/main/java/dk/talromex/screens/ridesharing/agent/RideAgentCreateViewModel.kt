/*
 * Backs the screen that creates or edits a ride agent: it holds an editable draft in the screen
 * contents, and each user action copies that draft or the open bottom sheet into new contents.
 * Field handlers (dates, time, flexibility, radius, seats, waypoints) either open a picker or
 * write the picked value back. The action and delete buttons send the draft to RideEndpoints. On
 * success a progress HUD tagged "KEY_TRIGGER_SCREEN_FINISH" is shown and then dismissed, and
 * onDismissedProgressHUD turns that key into navigation back to the main screen and the ride
 * alerts list. Pickers opened on other screens are started for a result with a distinct number
 * each: 1200 for dates, and 1201 upward for route items.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ride.agent.RideAgentCreateScreenContents

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.ride.agent.RideAgentCreateScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenArgs
import dk.talromex.screens_mvp.ride.agent.RideAlertsScreenArgs
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt injects the view model with the event tracker, which no handler here calls. Every contents
 * change goes through updateExistingContentsIfNeeded with a checker that returns true, so each
 * call writes fresh contents.
 */
@HiltViewModel
class RideAgentCreateViewModel @Inject constructor(private val firebaseEventTracker: FirebaseEventTracker) :
    ScreenViewModel<RideAgentCreateScreenArgs, RideAgentCreateScreenContents>() {
    /**
     * An anonymous TypeReference subclass keeps the full generic state type, which erasure would
     * otherwise lose, so that Jackson can rebuild ScreenState<RideAgentCreateScreenContents>.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideAgentCreateScreenContents>> =
        object : TypeReference<ScreenState<RideAgentCreateScreenContents>>() {}

    // Convenience methods

    // Get default time of day (current time plus 30 minutes, truncated to the nearest hour)
    private fun generateDefaultTimeOfDay(): LocalTime =
        LocalTime.now().plusMinutes(30).truncatedTo(ChronoUnit.HOURS)

    // Screen state

    override fun createInitialState(): ScreenState<RideAgentCreateScreenContents> {
        // The screen opens with no bottom sheet, and with the draft and the edit flag taken as
        // given from the args.
        return ScreenState.ScreenStateWithContents.Updated(
            RideAgentCreateScreenContents(
                bottomSheetContent = null,
                rideAgentDraft = args.rideAgentDraft,
                isEditMode = args.isEditMode
            )
        )
    }

    /**
     * The draft comes from a state snapshot, so it holds the values as of the click. Edit mode
     * updates an existing agent, and otherwise a new one is created.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            showProgressHUD(ProgressHUDState.Loading)

            val rideAgentDraft = state.contents.rideAgentDraft

            if (args.isEditMode) {
                with(RideEndpoints) {
                    backendClient.updateRideAgent(
                        rideAgent = rideAgentDraft.toRideAgent()
                    )
                }.fold(
                    {
                        dismissProgressHUD()
                    },
                    {
                        // The HUD is reshown with the finish key and then dismissed at once, so
                        // that the dismissal carries the key onDismissedProgressHUD checks before
                        // it leaves the screen.
                        showProgressHUD(ProgressHUDState.Loading, "KEY_TRIGGER_SCREEN_FINISH")
                        dismissProgressHUD()
                    }
                )
            } else {
                with(RideEndpoints) {
                    backendClient.createRideAgent(
                        rideAgent = rideAgentDraft.toRideAgent()
                    )
                }.fold(
                    {
                        dismissProgressHUD()
                    },
                    {
                        showProgressHUD(ProgressHUDState.Loading, "KEY_TRIGGER_SCREEN_FINISH")
                        dismissProgressHUD()
                    }
                )
            }
        }
    }

    /**
     * A null timeOfDay marks the agent as all-day. Unchecking restores a time from
     * generateDefaultTimeOfDay, not any earlier choice.
     */
    fun onAllDayChanged(checked: Boolean) {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val timeOfDay = when {
                checked -> null
                else -> generateDefaultTimeOfDay()
            }

            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { with(it) {
                    copy(
                        rideAgentDraft = rideAgentDraft.copy(
                            timeOfDay = timeOfDay
                        )
                    )
                } }
            )
        }
    }

    /**
     * Clearing bottomSheetContent is what hides whichever sheet the click handlers opened.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { with(it) {
                    copy(
                        bottomSheetContent = null
                    )
                } }
            )
        }
    }

    fun onDatesChanged(dates: List<LocalDate>) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { with(it) {
                    copy(
                        rideAgentDraft = rideAgentDraft.copy(
                            dates = dates
                        )
                    )
                } }
            )
        }
    }

    /**
     * The picker is bounded to today through 365 days later, both in the system zone, and it is
     * seeded with the dates already in the draft. Its DateTimeIntervalsManager starts with no
     * intervals. Picked dates are expected back through onDatesChanged.
     */
    fun onDatesClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val zoneId = ZoneId.systemDefault()
            val fromDate = LocalDate.now(zoneId)
            val toDate = fromDate.plusDays(365)

            navigate(
                ScreenNavigation.StartForResult(
                    MultiDatePickerScreenArgs(
                        state.contents.rideAgentDraft.dates,
                        toDate,
                        fromDate,
                        "",
                        toDate,
                        fromDate,
                        DateTimeIntervalsManager(emptyList(), zoneId),
                        zoneId
                    ),
                    1200
                )
            )
        }
    }

    /**
     * This requires a draft that already has an id. A new, unsaved draft makes requireNotNull
     * throw.
     */
    fun onDeleteRideAgentClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            with(RideEndpoints) {
                backendClient.deleteRideAgent(
                    rideAgentId = requireNotNull(state.contents.rideAgentDraft.id)
                )
            }.fold(
                {
                    dismissProgressHUD()
                },
                {
                    showProgressHUD(ProgressHUDState.Loading, "KEY_TRIGGER_SCREEN_FINISH")
                    dismissProgressHUD()
                }
            )
        }
    }

    /**
     * The base handling runs first. Only the finish key navigates, and any other key, or null,
     * falls through with nothing more done.
     */
    override suspend fun onDismissedProgressHUD(key: String?) {
        super.onDismissedProgressHUD(key)

        when (key) {
            "KEY_TRIGGER_SCREEN_FINISH" -> {
                // StartStack with two args opens the main screen on the ridesharing search tab
                // with ride alerts on top of it.
                navigate(
                    screenNavigation = ScreenNavigation.StartStack(
                        argsList = listOf(
                            MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                                preferredUserTabType = UserTabType.SEARCH_RIDESHARING
                            ),
                            RideAlertsScreenArgs
                        )
                    )
                )
            }
        }
    }

    fun onFlexibilityClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val initiallySelectedOptionIndex = state.contents.rideAgentDraft.flexibilityMinutes / MINUTES_IN_HOUR
            // Flexibility is offered in whole hours, 0 through 4 inclusive, giving five options.
            val flexibilityHoursOptions = 0..4

            val bottomSheetContent = RideAgentCreateScreenContents.BottomSheetContent.FlexibilityHoursSelection(
                options = flexibilityHoursOptions.toList(),
                initiallySelectedOptionIndex = initiallySelectedOptionIndex
            )

            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { with(it) {
                    copy(
                        bottomSheetContent = bottomSheetContent
                    )
                } }
            )
        }
    }

    /**
     * This reverses the mapping in onFlexibilityClicked: 3 hours is stored as 180 minutes.
     */
    fun onFlexibilityHoursChanged(flexibilityHours: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { with(it) {
                    copy(
                        rideAgentDraft = rideAgentDraft.copy(
                            flexibilityMinutes = flexibilityHours * MINUTES_IN_HOUR
                        )
                    )
                } }
            )
        }
    }

    fun onFromWaypointSelected(fromWaypoint: GeocodedWaypoint?) {
        viewModelScope.launchWithStateSnapshotRequireContents {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { with(it) {
                    // Clearing the origin also clears the destination, while setting an origin
                    // keeps the destination that is already there.
                    copy(
                        rideAgentDraft = rideAgentDraft.copy(
                            fromWaypoint = fromWaypoint,
                            toWaypoint = if (fromWaypoint == null) {
                                null
                            } else {
                                rideAgentDraft.toWaypoint
                            }
                        )
                    )
                } }
            )
        }
    }

    /**
     * This navigates directly, without launching a coroutine or reading state. The broad, generic
     * location search starts with no search commands.
     */
    fun onRideRouteItemEdit(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        // Start select location screen for result
        val selectionMode = LocationSelectionMode.BROAD
        val locationSelectionType = LocationSelectionStyle.GENERIC
        val searchCommands = emptyList<String>()

        // A selected item passes its waypoint name as the title, and an unselected one passes
        // null.
        val waypointTitle = when (editableRideRouteItem) {
            is EditableRideRouteItem.SelectedEditableRideRouteItem -> {
                editableRideRouteItem.geocodedWaypoint.name
            }
            is EditableRideRouteItem.UnselectedEditableRideRouteItem -> {
                null
            }
        }

        navigate(
            ScreenNavigation.StartForResult(
                SelectLocationScreenArgs(
                    selectionMode,
                    locationSelectionType,
                    false,
                    searchCommands,
                    true,
                    false,
                    waypointTitle,
                    true,
                    SelectLocationScreenMode.MODAL
                ),
                editableRideRouteItemPosition + 1201
            )
        )
    }

    fun onRideRouteItemRemove(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        // NO-OP
    }

    /**
     * The chosen radius is stored as the draft's range.
     */
    fun onSearchRadiusChanged(searchRadius: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { with(it) {
                    copy(
                        rideAgentDraft = rideAgentDraft.copy(
                            range = searchRadius
                        )
                    )
                } }
            )
        }
    }

    fun onSearchRadiusClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val rideAgentDraft = state.contents.rideAgentDraft

            // The sheet's choices come from the draft's own radiusKmOptions, with the current
            // range passed to mark the present value.
            val bottomSheetContent =
                RideAgentCreateScreenContents.BottomSheetContent.SearchRadiusSelection(
                    rideAgentDraft.radiusKmOptions,
                    rideAgentDraft.range
                )

            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { with(it) {
                    copy(
                        bottomSheetContent = bottomSheetContent
                    )
                } }
            )
        }
    }

    /**
     * The count is stored as given, with no check against a range.
     */
    fun onSeatsCountChanged(seatsCount: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { with(it) {
                    copy(
                        rideAgentDraft = rideAgentDraft.copy(
                            seatsCount = seatsCount
                        )
                    )
                } }
            )
        }
    }

    /**
     * A selected time is dropped while the draft is all-day (timeOfDay null), so a picker result
     * cannot quietly turn all-day off. Only onAllDayChanged switches between the two modes.
     */
    fun onTimeOfDayChanged(selectedTime: LocalTime) {
        viewModelScope.launchWithStateSnapshotRequireContents {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { with(it) {
                    copy(
                        rideAgentDraft = rideAgentDraft.copy(
                            timeOfDay = when {
                                rideAgentDraft.timeOfDay == null -> null
                                else -> selectedTime
                            }
                        )
                    )
                } }
            )
        }
    }

    fun onTimeOfDayClicked() {
        // The picker opens on the draft's time, or on the rounded default when the draft is
        // all-day. The day bounds, the 15 and an empty list are passed as given.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val timePickerConfiguration = TimePickerConfiguration(
                DateAndTimeLocale.default,
                TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
                DateAndTimeConstants.END_OF_DAY_TIME,
                DateAndTimeConstants.START_OF_DAY_TIME,
                15,
                emptyList(),
                state.contents.rideAgentDraft.timeOfDay ?: generateDefaultTimeOfDay()
            )

            val bottomSheetContent = RideAgentCreateScreenContents.BottomSheetContent.TimePicker(
                timePickerConfiguration = timePickerConfiguration
            )

            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { with(it) {
                    copy(
                        bottomSheetContent = bottomSheetContent
                    )
                } }
            )
        }
    }

    /**
     * This mirrors onFromWaypointSelected: clearing the destination also clears the origin, and
     * setting it keeps the origin.
     */
    fun onToWaypointSelected(toWaypoint: GeocodedWaypoint?) {
        viewModelScope.launchWithStateSnapshotRequireContents {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { with(it) {
                    copy(
                        rideAgentDraft = rideAgentDraft.copy(
                            toWaypoint = toWaypoint,
                            fromWaypoint = if (toWaypoint == null) {
                                null
                            } else {
                                rideAgentDraft.fromWaypoint
                            }
                        )
                    )
                } }
            )
        }
    }

    // Companions

    companion object {
        /**
         * Both flexibility handlers use this constant to convert between stored minutes and
         * displayed hours.
         */
        private const val MINUTES_IN_HOUR = 60
    }
}
