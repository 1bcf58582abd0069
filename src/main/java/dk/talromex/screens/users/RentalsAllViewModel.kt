/*
 * Loads the rentals list for the launch filter, keeps the user's filter values in contents and
 * reloads the first page whenever they change. Each public handler launches on the view model
 * scope with a state snapshot; update posts the request and passes the outcome to onUpdated or
 * onUpdateFailed, which write the new state. Filter edits go through screens started for result
 * and come back through onDateRangePicked, onDateRangeCleared or onEditFilterMultiSelectResult.
 * Contract actions first store the action and the backend's post in contents, then either open the
 * contract stack right away or wait for the alert's continue or dismiss handler.
 */
package dk.talromex.screens.users

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.api.pagination.PaginationExtensions.withPagination
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRental
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.backend.model.domain.users.UserRentalsAllRequest
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DateIntervalPickerScreenArgs
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.users.RentalsAllScreenContents.ServerKeyValues.Companion.copy
import dk.talromex.screens.users.RentalsAllScreenContents.ServerKeyValues.Companion.edit
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.users.RentalsAllScreenArgs
import dk.talromex.utils.AssetsManager
import io.ktor.http.Url
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject

/**
 * All rentals of one filter (POST users/rentals/all with the filter values the user set), with
 * paging, filter editing and the same rental actions as the rentals tab.
 */
@HiltViewModel
class RentalsAllViewModel @Inject constructor(
    private val assetsManager: AssetsManager,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
) : ScreenViewModel<RentalsAllScreenArgs, RentalsAllScreenContents>() {

    /**
     * The anonymous subclass keeps the nested generic type ScreenState<RentalsAllScreenContents>
     * at runtime, which a plain class literal would lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalsAllScreenContents>> =
        object : TypeReference<ScreenState<RentalsAllScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        // Only the first resume loads; later filter changes and paging reload explicitly.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                // An empty ServerKeyValues sends an empty serverValues map, so the first request
                // carries only args.filter, and the list is not scrolled.
                update(RentalsAllScreenContents.ServerKeyValues(), scrollToTop = false)
            }
        }
    }

    /**
     * Loads the first page for the given filter values; the list scrolls to the top when the
     * filters changed.
     */
    private fun update(serverKeyValues: RentalsAllScreenContents.ServerKeyValues, scrollToTop: Boolean) {
        // The values passed in, not those in contents, are sent and stored on success, so a failed
        // request leaves the previous filter values in contents.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(UserEndpoints) {
                // The with block is what makes postUserRentalsAll callable on backendClient.
                backendClient.postUserRentalsAll(UserRentalsAllRequest(filter = args.filter, serverValues = serverKeyValues.values))
            }.fold(
                { onUpdateFailed() },
                { userRentalsAll -> onUpdated(userRentalsAll, serverKeyValues, scrollToTop) },
            )
        }
    }

    /**
     * Shared by first-page loads and paging. With contents already shown, the list stays, an
     * unknown-error message is emitted and loadingMore is reset so onLoadMore can try again;
     * without contents only the failure event is applied and no message is emitted.
     */
    private suspend fun onUpdateFailed() {
        withStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents) {
                emitMessageErrorUnknown()
                updateState(state.withNewContents(state.contents.copy(loadingMore = false)).onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
            } else {
                updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
            }
        }
    }

    /**
     * Always writes loadingMore false and stores the filter values the request used, so contents
     * always match the list they produced.
     */
    private suspend fun onUpdated(
        userRentalsAll: UserRentalsAll,
        serverKeyValues: RentalsAllScreenContents.ServerKeyValues,
        scrollToTop: Boolean,
    ) {
        // A pending contract or sheet survives a reload.
        withStateSnapshot { state ->
            val contents = state.contentsOrNull()
            // Built as a new Updated state rather than through withNewContents; on the first load
            // contents is null, so the contract and sheet fields start null.
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    RentalsAllScreenContents(
                        userRentalsAll = userRentalsAll,
                        updatedServerKeyValues = serverKeyValues,
                        loadingMore = false,
                        scrollToTop = scrollToTop,
                        rentalContractAction = contents?.rentalContractAction,
                        rentalContractPost = contents?.rentalContractPost,
                        bottomSheetContent = contents?.bottomSheetContent,
                    )
                )
            )
        }
    }

    /**
     * Sets loadingMore before the request, so a second call while it runs returns early; success
     * keeps scrollToTop false so the list holds its position.
     */
    fun onLoadMore() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // Nothing to load past the last page, and only one page request at a time.
            if (contents.loadingMore || contents.userRentalsAll.pagination == null) return@launchWithStateSnapshotRequireContents
            updateState(state.withNewContents(contents.copy(loadingMore = true)))
            with(UserEndpoints) {
                // Reuses the filter values already in contents, so each page matches the list
                // shown, and withPagination gets the current userRentalsAll along with the
                // response.
                backendClient.postUserRentalsAll(UserRentalsAllRequest(filter = args.filter, serverValues = contents.updatedServerKeyValues.values))
            }.withPagination(backendClient, contents.userRentalsAll).fold(
                { onUpdateFailed() },
                { userRentalsAll -> onUpdated(userRentalsAll, contents.updatedServerKeyValues, scrollToTop = false) },
            )
        }
    }

    /**
     * Resets the one-shot scrollToTop flag after the list has scrolled up, passing a check on the
     * flag and a copy that clears it.
     */
    fun onScrolledToTop() {
        viewModelScope.launchWithStateSnapshot {
            updateExistingContentsIfNeeded({ it.scrollToTop }, { it.copy(scrollToTop = false) })
        }
    }

    /**
     * Picks the result screen from the filter's settings type; each is started with its own
     * request code so the results can be told apart.
     */
    fun onFilterClicked(filter: UserRentalsAll.Filter) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            when (val settings = filter.settings) {
                is UserRentalsAll.Filter.Settings.DateRange -> {
                    // One zone is used for today, the picker's limits and its time zone, so all of
                    // them agree on which day it is.
                    val zoneId = ZoneId.systemDefault()
                    val now = LocalDate.now(zoneId)
                    // Picker starts ten years back, snapped to the first of that month; today is
                    // the latest selectable day, and no dates are blocked.
                    val earliestDate = now.minusYears(10).withDayOfMonth(1)
                    // Null when no range is set; the calendar then opens at today, and toDate is
                    // null as well.
                    val startDate = settings.range?.startDate
                    navigate(
                        ScreenNavigation.StartForResult(
                            DateIntervalPickerScreenArgs(
                                fromDate = startDate,
                                maxDate = now,
                                minDate = earliestDate,
                                preferredCalendarEndDate = now,
                                preferredCalendarStartDate = startDate ?: now,
                                restrictedDateTimeIntervalsManager = DateTimeIntervalsManager(listOf(), zoneId),
                                timeZone = zoneId,
                                toDate = settings.range?.endDate,
                            ),
                            REQUEST_CODE_DATE_RANGE,
                        )
                    )
                }
                is UserRentalsAll.Filter.Settings.MultiSelect -> {
                    // Only the current value of this filter's key goes to the multi-select screen.
                    val filterServerKeyValues = RentalsAllScreenContents.ServerKeyValues().edit { values ->
                        state.contents.updatedServerKeyValues[filter.serverKey]?.let { values[filter.serverKey] = it }
                    }
                    // For example, with values for keys a and b, clicking the filter with key b
                    // sends only b's value; with no value for b the screen gets an empty map. The
                    // screen's result type is what onEditFilterMultiSelectResult takes.
                    navigate(
                        ScreenNavigation.StartForResult(
                            RentalsAllEditFilterMultiSelectScreenArgs(filter.screen, filter.serverKey, settings, filterServerKeyValues),
                            REQUEST_CODE_EDIT_FILTER_MULTI_SELECT,
                        )
                    )
                }
            }
        }
    }

    /**
     * An empty map resets every filter at once, and the list scrolls to the top once the reload
     * succeeds.
     */
    fun onClearAllFiltersClicked() {
        update(RentalsAllScreenContents.ServerKeyValues(), scrollToTop = true)
    }

    /**
     * Stores the range under the date-range filter's key as a map with start_date and end_date
     * strings, built by Editor.newValue.
     */
    fun onDateRangePicked(range: UserRentalsAll.Filter.Settings.DateRange.Range) {
        updateDateRange { values, serverKey -> values[serverKey] = values.newValue(range) }
    }

    /**
     * Removing the key means the next request carries no date range at all.
     */
    fun onDateRangeCleared() {
        updateDateRange { values, serverKey -> values.remove(serverKey) }
    }

    /**
     * Only the first filter with DateRange settings is edited; with none, nothing happens. The
     * edit works on a new map, so contents keep the old values until update succeeds.
     */
    private fun updateDateRange(edit: (RentalsAllScreenContents.ServerKeyValues.Editor, String) -> Unit) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            val filter = contents.userRentalsAll.filters.firstOrNull { it.settings is UserRentalsAll.Filter.Settings.DateRange }
                ?: return@launchWithStateSnapshotRequireContents
            update(contents.updatedServerKeyValues.copy().edit { edit(it, filter.serverKey) }, scrollToTop = true)
        }
    }

    /**
     * putAll overwrites only the keys in the result: current a to x and b to y with result b to z
     * gives a to x and b to z. A key the result omits is kept, not removed.
     */
    fun onEditFilterMultiSelectResult(result: RentalsAllEditFilterMultiSelectScreenResult) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val serverKeyValues = state.contents.updatedServerKeyValues.copy().edit { values ->
                values.putAll(result.updatedServerKeyValues.values)
            }
            update(serverKeyValues, scrollToTop = true)
        }
    }

    /**
     * Opens the booking's main screen by the rental's id; nothing is loaded here first.
     */
    fun onUserRentalClicked(userRental: UserRental) {
        navigate(ScreenNavigation.Start(RentalBookingScreenArgs.RentalBookingMainScreenArgs(userRental.id)))
    }

    fun onUserRentalActionClicked(action: UserRentalAction) {
        when (action) {
            is UserRentalAction.Call -> navigate(ScreenNavigation.External.CallPhone(action.phoneNumber))
            // Contract actions post to the backend first; navigation only happens if the response
            // allows it.
            is UserRentalAction.Contract -> initiateRentalContract(action)
            is UserRentalAction.Edit -> navigate(ScreenNavigation.Start(RentalBookingScreenArgs.RentalBookingMainScreenArgs(action.rentalId)))
            is UserRentalAction.Location -> navigate(ScreenNavigation.Start(RentalBookingScreenArgs.RentalBookingLocationScreenArgs(action.rentalId)))
            is UserRentalAction.Message -> navigate(ScreenNavigation.Start(StreamScreenArgs(action.streamId)))
            is UserRentalAction.Search -> {
                // A new search starts empty, on the main screen's search tab.
                rentalSearchQueryStorage.rentalSearchQuery = rentalSearchQueryStorage.rentalSearchQuery.copy(
                    whereAtWaypoint = null,
                    pickupDateTime = null,
                    returnDateTime = null,
                )
                // The storage write happens before navigating; only the three fields above are
                // cleared and the rest of the stored query is kept.
                navigate(ScreenNavigation.Start(MainScreenArgs(deepLinkUrl = null, preferredUserTabType = UserTabType.SEARCH_RENTAL, reloadTabs = false, showFraudDialog = false)))
            }
            is UserRentalAction.Website -> navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", action.url)))
        }
    }

    /**
     * The outcome is stored in contents before anything else: a Startable post without a warning
     * opens at once, a Startable post with a warning waits for the warning alert's buttons, and
     * any other post stays stored until dismissed.
     */
    private fun initiateRentalContract(rentalContractAction: UserRentalAction.Contract) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalContractEndpoints) {
                // Sends the rental's id and phase; the returned post decides whether the contract
                // can start.
                backendClient.postRentalContractPost(rentalContractAction.rentalId, rentalContractAction.phase)
            }.fold(
                {
                    // The contents stay as they were; Updated ends the update started above.
                    emitMessageErrorUnknown()
                    // On failure the action is not stored, so a later continue click finds nothing
                    // to open.
                    withStateSnapshotRequireContents { snapshot ->
                        updateState(ScreenState.ScreenStateWithContents.Updated(snapshot.contents))
                    }
                },
                { rentalContractPost ->
                    val contents = withStateSnapshotRequireContents { snapshot ->
                        snapshot.contents.copy(
                            rentalContractAction = rentalContractAction,
                            rentalContractPost = rentalContractPost,
                        ).also { updateState(ScreenState.ScreenStateWithContents.Updated(it)) }
                    }
                    // Open the contract right away unless a warning must be shown first.
                    if (rentalContractPost is RentalContractPost.Startable && rentalContractPost.warningAlert == null) {
                        // Uses the contents just written instead of a new snapshot, so the stored
                        // action and post are the ones read here.
                        openRentalContract(contents)
                    }
                },
            )
        }
    }

    /**
     * Reads the stored action and post from current contents; if they were cleared or the post is
     * not Startable, openRentalContract returns without navigating.
     */
    fun onContinueRentalContractActionClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state -> openRentalContract(state.contents) }
    }

    /**
     * Used by the blocked alert's OK and the warning alert's cancel; both only clear the stored
     * action and post.
     */
    fun onRentalContractAlertDialogDismissed() {
        viewModelScope.launchWithStateSnapshot { clearRentalContract() }
    }

    /**
     * Needs both a stored action and a Startable post; either missing ends the call with no
     * navigation and no state change.
     */
    private suspend fun openRentalContract(contents: RentalsAllScreenContents) {
        val rentalContractAction = contents.rentalContractAction ?: return
        val rentalContractPost = contents.rentalContractPost as? RentalContractPost.Startable ?: return
        // Animations are preloaded before the stack is started, so this step always runs first.
        assetsManager.preloadRentalContractAnimations()
        // The stack is built from the rental's id, the action's phase and the post's next step.
        navigate(
            ScreenNavigation.StartStack(
                rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                    rentalId = rentalContractAction.rentalId,
                    rentalContractPhase = rentalContractAction.phase,
                    rentalContractStep = rentalContractPost.nextStep,
                )
            )
        )
        // Cleared after navigating, so contents no longer hold the pending contract and a later
        // continue click returns early.
        clearRentalContract()
    }

    /**
     * Only writes when either field is set; both are always cleared together.
     */
    private suspend fun clearRentalContract() {
        updateExistingContentsIfNeeded(
            { it.rentalContractAction != null || it.rentalContractPost != null },
            { it.copy(rentalContractAction = null, rentalContractPost = null) },
        )
    }

    fun onBottomSheetClosed() {
        viewModelScope.launchWithStateSnapshot {
            // Only writes when a sheet is set, so repeated closes change nothing.
            updateExistingContentsIfNeeded({ it.bottomSheetContent != null }, { it.copy(bottomSheetContent = null) })
        }
    }

    fun onLinkClicked(url: Url) {
        // Opens the same web view screen as the Website action, with the clicked URL.
        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
    }

    fun onSupportPhoneBlockerConfirmed(phoneNumber: String) {
        // The sheet is cleared first, then the dialer is opened with the number the user
        // confirmed.
        onBottomSheetClosed()
        navigate(ScreenNavigation.External.CallPhone(phoneNumber))
    }

    companion object {
        /**
         * The activity tells the two picker results apart by these codes.
         */
        const val REQUEST_CODE_DATE_RANGE = 8900
        /**
         * Must differ from REQUEST_CODE_DATE_RANGE, or the two picker results could not be told
         * apart.
         */
        const val REQUEST_CODE_EDIT_FILTER_MULTI_SELECT = 8901
    }
}
