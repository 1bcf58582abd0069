/*
 * Runs the automatic extra costs step of a rental contract. On resume it fetches the step from the
 * backend unless the contents are already loaded, and stores the result as screen contents. The
 * action button then navigates to the next step by building a fresh navigation stack for the same
 * rental and phase. Screen state moves through events: initiated before the fetch, then updated or
 * failed after it, and pending before leaving.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepViewModel

import arrow.optics.PLens
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractAutomaticExtraCostsViewModel @Inject constructor(

	// Navigation
	override val rentalContractNavigationManager: RentalContractNavigationManager

) : RentalContractStepViewModel<RentalContractAutomaticExtraCostsScreenArgs, RentalContractAutomaticExtraCostsScreenContents>() {

    override val currentStep: RentalContractStep = RentalContractStep.AUTOMATIC_EXTRA_COSTS

	/**
	 * Lets the base view model read and replace the progress overlay state. The setter copies the
	 * data class, so the loaded costs stay unchanged.
	 */
	override val contentsProgressHUDStateLens: PLens<RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents, ProgressHUDState?, ProgressHUDState?> = PLens(
		{ it: RentalContractAutomaticExtraCostsScreenContents -> it.progressHUDState },
		{ contents: RentalContractAutomaticExtraCostsScreenContents, state: ProgressHUDState? -> contents.copy(progressHUDState = state) }
	)

	fun onActionButtonClicked() {
		// Applies the pending event before navigating, so the state reflects the transition in
		// progress.
		setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

		// requireContents needs loaded contents, so this must run only after a successful load.
		val nextStep = state.requireContents().rentalContractAutomaticExtraCosts.nextStep

		// Builds the stack with the navigation manager from the same rental id and phase, ending
		// at the next step the backend returned.
		navigate(screenNavigation = ScreenNavigation.StartStack(
			argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
				rentalId = args.rentalId,
				rentalContractPhase = args.rentalContractPhase,
				rentalContractStep = nextStep
			)
		))
	}

	/**
	 * Loads on every resume until an Updated state exists. A failed or never-started load is
	 * retried when the screen comes back, while loaded contents are kept.
	 */
	override fun onResume() {
		super.onResume()

		// Check if we need to load initially
		if (state !is ScreenState.ScreenStateWithContents.Updated) {
			load()
		}
	}

	private fun load() {
		// Moves the state into its updating phase before the request is issued.
		setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

		Backend.getRentalContractStepAutomaticExtraCosts(
			rentalId = args.rentalId,
			rentalContractPhase = args.rentalContractPhase
		) {
			// Success replaces the whole state with new contents and no progress overlay. Failure
			// applies the failed event to the current state.
			setState(when (it) {
				is Response.Success -> ScreenState.ScreenStateWithContents.Updated(RentalContractAutomaticExtraCostsScreenContents(
					progressHUDState = null,
					rentalContractAutomaticExtraCosts = it.result
				))
				is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
			})
		}
	}
}
