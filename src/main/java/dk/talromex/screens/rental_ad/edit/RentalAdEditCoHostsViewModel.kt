/*
 * Drives the screen for editing a rental ad's co-hosts. It loads the co-host sections from the
 * backend into screen state, and it opens and closes a feedback bottom sheet. It also posts
 * feedback and add-to-car or remove-from-car requests, and it opens the co-host edit, activity log
 * and roles details screens. Every reload goes through updateIfNeeded, which checks a state
 * snapshot before calling update. update keeps its coroutine in updateJob, so a newer load cancels
 * the running one. Reloads are triggered on resume, after a progress HUD is dismissed, and after a
 * successful car action.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.core.text.isNotBlank
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogScreenArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdEditCoHostsViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditCoHostsScreenArgs, RentalAdEditCoHostsScreenContents>() {

    /**
     * Holds the most recent load coroutine. Only update assigns it, and it stays null until the
     * first load.
     */
    private var updateJob: Job? = null

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalAdEditCoHostsScreenContents> at runtime, which a plain class literal would
     * lose to type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditCoHostsScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditCoHostsScreenContents>>() {}

    /**
     * Callers can invoke this freely, because update runs only when the snapshot's needsUpdate
     * returns true.
     */
    internal fun updateIfNeeded() {
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) update()
        }
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun update() {
        // Only one refresh may run at a time; a newer one replaces the running one.
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // In fold, the first lambda handles a failed request and the second receives the
            // loaded RentalAdEditCoHosts.
            with(RentalAdEndpoints) { backendClient.getRentalAdEditCoHosts(args.rentalAdId) }.fold(
                {
                    // Takes a fresh snapshot instead of reusing the outer one, because the state
                    // already changed to UPDATE_INITIATED. The error message is emitted only when
                    // contents are already shown; otherwise the UPDATE_FAILED state is the only
                    // sign of failure.
                    withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents)
                            emitMessageErrorUnknown()
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                {
                    // Replaces the whole state and resets bottomSheetContent to null, so a
                    // successful reload closes any open sheet.
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalAdEditCoHostsScreenContents(
                                bottomSheetContent = null,
                                rentalAdEditCoHosts = it
                            )
                        )
                    )
                }
            )
        }
    }

    fun onFeedbackElementClicked(feedbackElement: RentalAdEditCoHosts.Section.Element.Feedback) {
        viewModelScope.launch {
            val bottomSheetContent =
                RentalAdEditCoHostsScreenContents.BottomSheetContent.Feedback(feedbackElement.dialog)
            // Writes state only when the chosen sheet differs from the current one. Clicking the
            // same feedback element twice therefore leaves state untouched.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { bottomSheetContent != it.bottomSheetContent },
                newContentsProducer = { it.copy(bottomSheetContent = bottomSheetContent) }
            
            )
        }
    }

    fun onFeedbackSendClicked(feedback: String) {
        // When isNotBlank is false, no request is sent and no HUD appears.
        if (feedback.isNotBlank()) viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            with(RentalAdEndpoints) { backendClient.postRentalAdEditCoHostsFeedback(args.rentalAdId, feedback) }.fold(
                {
                    showProgressHUD(ProgressHUDState.errorUnknown())
                },
                {
                    // Dismissing this HUD runs onDismissedProgressHUD, which checks whether the
                    // list needs reloading.
                    showProgressHUD(ProgressHUDState.success(null))
                }
            )
        }
    }

    fun onCoHostElementActionClicked(action: RentalAdEditCoHosts.Section.Element.CoHost.Action) {
        // Every action first marks the state with UPDATE_PENDING, including Manage, which only
        // navigates.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            when (action) {
                is RentalAdEditCoHosts.Section.Element.CoHost.Action.AddToCar -> {
                    showProgressHUD(ProgressHUDState.Loading)
                    // AddToCar awaits its request inside this snapshot coroutine, while
                    // RemoveFromCar launches a nested coroutine. Both show Loading first, then on
                    // success show a success HUD and call updateIfNeeded.
                    with(RentalAdEndpoints) { backendClient.postRentalAdEditCoHostsAddToCar(
                            rentalAdId = args.rentalAdId,
                            coHostRelationshipId = action.coHostRelationshipId
                        ) }.fold(
                        {
                            showProgressHUD(ProgressHUDState.errorUnknown())
                        },
                        {
                            showProgressHUD(ProgressHUDState.success(null))
                            updateIfNeeded()
                        }
                    )
                }

                is RentalAdEditCoHosts.Section.Element.CoHost.Action.RemoveFromCar -> {
                    showProgressHUD(ProgressHUDState.Loading)
                    viewModelScope.launch {
                        with(RentalAdEndpoints) { backendClient.postRentalAdEditCoHostsRemoveFromCar(
                                rentalAdId = args.rentalAdId,
                                coHostRelationshipId = action.coHostRelationshipId
                            ) }.fold(
                            {
                                showProgressHUD(ProgressHUDState.errorUnknown())
                            },
                            {
                                showProgressHUD(ProgressHUDState.success(null))
                                updateIfNeeded()
                            }
                        )
                    }
                }

                is RentalAdEditCoHosts.Section.Element.CoHost.Action.Manage -> {
                    // Manage sends no request and opens the co-host edit screen in Manage mode for
                    // this relationship.
                    navigate(
                        ScreenNavigation.Start(
                            RentalAdEditCoHostScreenArgs(
                                editionType = RentalAdEditCoHostScreenArgs.EditionType.Manage(
                                    rentalAdId = args.rentalAdId,
                                    coHostRelationshipId = action.coHostRelationshipId
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    @Suppress("kotlin:S6318")
    override suspend fun onDismissedProgressHUD(key: String?) {
        // The base handling runs first, then a reload is checked. This covers the HUDs from
        // feedback and car actions.
        super.onDismissedProgressHUD(key)
        updateIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, such as after returning from the co-host edit screen opened by
        // Manage or ADD_NEW_CO_HOST.
        updateIfNeeded()
    }

    @Suppress("kotlin:S6318")
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // Clears the sheet only when one is open, which avoids an empty state update.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.bottomSheetContent != null },
                newContentsProducer = { it.copy(bottomSheetContent = null) }
            
            )
        }
    }

    fun onActivityLogClicked() {
        navigate(
            ScreenNavigation.Start(
                RentalAdActivityLogScreenArgs(null, args.rentalAdId)
            )
        )
    }

    fun onButtonElementClicked(buttonElement: RentalAdEditCoHosts.Section.Element.Button) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            // ADD_NEW_CO_HOST is the only branch, and it opens the co-host edit screen in Add mode
            // for this rental ad.
            when (buttonElement.action) {
                RentalAdEditCoHosts.Section.Element.Button.Action.ADD_NEW_CO_HOST -> {
                    navigate(
                        ScreenNavigation.Start(
                            RentalAdEditCoHostScreenArgs(
                                editionType = RentalAdEditCoHostScreenArgs.EditionType.Add(
                                    rentalAdId = args.rentalAdId
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    fun onLinkElementClicked(linkElement: RentalAdEditCoHosts.Section.Element.Link) {
        // ROLES_DETAILS is the only branch. RentalAdCoHostsRolesDetailsScreenArgs is passed as an
        // object, so no values travel with it.
        when (linkElement.action) {
            RentalAdEditCoHosts.Section.Element.Link.Action.ROLES_DETAILS -> {
                navigate(ScreenNavigation.Start(RentalAdCoHostsRolesDetailsScreenArgs))
            }
        }
    }
}
