/*
 * Drives a paged activity-log screen for one rental ad. Refresh, load-more and resume all go
 * through update, which cancels any running load and marks the state as updating. It then requests
 * the activity log from the backend and passes it through withPagination together with the
 * existing log. On success the contents are replaced; on failure the state records a failed update
 * and loadingMore is cleared. Clicking a log entry may store a new user tabs mode and then starts
 * a navigation stack built for the entry's destination.
 */
package dk.talromex.screens.rental_ad.activity_log

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.pagination.PaginationExtensions
import dk.talromex.backend.model.domain.rentalad.RentalAdActivityLog
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdActivityLogViewModel @Inject constructor(
        private val userSettingsDataStore: UserSettingsDataStore,
) : ScreenViewModel<RentalAdActivityLogScreenArgs, RentalAdActivityLogScreenContents>() {
    override val stateTypeReference: TypeReference<ScreenState<RentalAdActivityLogScreenContents>> =
            object : TypeReference<ScreenState<RentalAdActivityLogScreenContents>>() {}
    /**
     * Only one load runs at a time, because each update cancels the previous job before launching
     * a new one.
     */
    private var updateJob: Job? = null

    private fun update(resetPagination: Boolean) {
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // With resetPagination true the old log is dropped, so withPagination gets null and
            // starts from scratch instead of continuing.
            val oldRentalAdActivityLog = state.contentsOrNull()
                    ?.rentalAdActivityLog?.takeUnless { resetPagination }

            // Continue from the existing pagination (if any) and merge the new page into it
            with(PaginationExtensions) {
                with(RentalAdEndpoints) { backendClient.postRentalAdActivityLog(args.coHostRelationshipId, args.rentalAdId) }
                        .withPagination(backendClient, oldRentalAdActivityLog)
            }.fold(
                    {
                        // State is read again here because it may have changed while the request
                        // ran; the error message is emitted only when contents are already shown.
                        withStateSnapshot { stateNow ->
                            if (stateNow is ScreenState.ScreenStateWithContents) {
                                emitMessageErrorUnknown()
                                updateState(
                                        stateNow.withNewContents(stateNow.contents.copy(loadingMore = false))
                                                .onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                                )
                            } else {
                                updateState(stateNow.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                            }
                        }
                    },
                    {
                        // Success always leaves loadingMore false, which clears the flag set by
                        // onLoadMore.
                        updateState(ScreenState.ScreenStateWithContents.Updated(RentalAdActivityLogScreenContents(loadingMore = false, rentalAdActivityLog = it)))
                    },
            )
        }
    }

    fun onLoadMore() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            if (contents is ScreenState.ScreenStateWithContents.Updating) return@launchWithStateSnapshotRequireContents
            if (contents.contents.rentalAdActivityLog.pagination == null) return@launchWithStateSnapshotRequireContents

            // loadingMore is set before update, and update then marks the state as updating, so a
            // second call returns early at the check above.
            updateState(contents.withNewContents(contents.contents.copy(loadingMore = true)))
            update(resetPagination = false)
        }
    }

    fun onLogEntryElementClicked(logEntryElement: RentalAdActivityLog.Section.Element.LogEntry) {
        viewModelScope.launch {
            // Throws IllegalArgumentException inside the coroutine if the entry has no
            // destination.
            val destination = requireNotNull(logEntryElement.destination)

            // A tabs mode is stored only when the manager returns one that is not null.
            destinationNavigationManager.getDestinationUserTabsMode(destination)
                    ?.also { newUserTabsMode -> userSettingsDataStore.updateUserTabsMode(newUserTabsMode) }

            val navigationScreenArgs = destinationNavigationManager.buildDestinationScreenNavigationStack(destination)

            navigate(ScreenNavigation.StartStack(navigationScreenArgs))
        }
    }

    fun onRefreshClicked() {
        update(resetPagination = true)
    }

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot { state ->
            // Only update after resume when the contents are not already up to date
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                update(resetPagination = false)
            }
        }
    }
}
