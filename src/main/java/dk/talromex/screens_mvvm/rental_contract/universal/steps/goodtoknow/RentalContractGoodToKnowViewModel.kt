/*
 * Drives the "good to know" step of a rental contract: it loads the step's data from the backend,
 * shows it, and moves the user on to later screens. On resume, `load` runs unless the state is
 * already `Updated`; the backend callback then swaps in new contents or marks the update as
 * failed. The action button opens a navigation stack for the next step named in the loaded data.
 * Tapping the car interior opens it for editing when it exists, or first creates it behind a
 * progress HUD. The lens gives the base class read and write access to that HUD.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.goodtoknow

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.components.assets.Assets
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.L10n

import arrow.optics.PLens
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractGoodToKnowViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<
    RentalContractGoodToKnowScreenArgs,
    RentalContractGoodToKnowScreenContents
>() {

    // Identifies this screen to the shared step base class.
    override val currentStep = RentalContractStep.GOOD_TO_KNOW

    // The getter reads `progressHUDState` and the setter returns a copy with only that field
    // replaced, so the base class can change the HUD without knowing the other fields of the
    // contents.
    override val contentsProgressHUDStateLens: PLens<
        RentalContractGoodToKnowScreenContents,
        RentalContractGoodToKnowScreenContents,
        ProgressHUDState?,
        ProgressHUDState?
    > = PLens(
        { it: RentalContractGoodToKnowScreenContents -> it.progressHUDState },
        { contents: RentalContractGoodToKnowScreenContents, state: ProgressHUDState? ->
            contents.copy(progressHUDState = state)
        }
    )

    private fun load() {
        // The state is marked as updating before the request, so the screen reflects that while
        // waiting for the callback.
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        // On success, fresh contents are built from `response.result`, replacing any earlier
        // contents; on failure, the current state only receives `UPDATE_FAILED`.
        Backend.getRentalContractStepGoodToKnow(
            args.rentalId,
            args.rentalContractPhase
        ) { response ->
            val newState = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    RentalContractGoodToKnowScreenContents(
                        null,
                        response.result
                    )
                )
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
            setState(newState)
        }
    }

    fun onActionButtonClicked() {
        // The next step comes from the loaded contents, so this expects the contents `load`
        // supplies to be present.
        navigate(ScreenNavigation.StartStack(
            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractStep = state.requireContents().rentalContractGoodToKnow.nextStep
            )
        ))
    }

    fun onCarInteriorClicked() {
        // The pending event is set before either branch runs, so it applies to both the edit path
        // and the create path.
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
        val carInteriorId =
            state.requireContents().rentalContractGoodToKnow.carInterior?.id

        if (carInteriorId != null) {
            navigate(ScreenNavigation.Start(
                RentalContractCarInteriorScreenArgs(
                    rentalId = args.rentalId,
                    mode = RentalContractCarInteriorScreenArgs.Mode.EDIT
                )
            ))
        } else {
            // No car interior exists yet, so create one before opening it
            updateExistingContentsIfNeeded(
                { oldContents -> oldContents.progressHUDState !is ProgressHUDState.Loading },
                { oldContents -> oldContents.copy(progressHUDState = ProgressHUDState.Loading) }
            )

            Backend.postRentalContractStepCarInteriorCreate(args.rentalId) { response ->
                when (response) {
                    is Response.Success -> {
                        onDismissProgressHUD()
                        // The interior was just created, so it opens in `NEW` mode, not `EDIT`.
                        navigate(
                            ScreenNavigation.Start(
                                RentalContractCarInteriorScreenArgs(
                                    rentalId = args.rentalId,
                                    mode = RentalContractCarInteriorScreenArgs.Mode.NEW
                                )
                            )
                        )
                    }
                    is Response.Failure -> {
                        // The `{ true }` check always applies the change, so the error HUD
                        // replaces the loading one unconditionally.
                        updateExistingContentsIfNeeded(
                            { true },
                            { oldContents ->
                                oldContents.copy(progressHUDState = ProgressHUDState.ImageWithText(
                                    Assets.Component.ProgressHUD.error,
                                    3000L,
                                    L10n.Error.unknown,
                                    true
                                ))
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Any state other than `Updated` triggers a reload on resume, so an initial or failed load
        // is retried when the screen comes back.
        if (state !is ScreenState.ScreenStateWithContents.Updated<*>) {
            load()
        }
    }
}
