/*
 * Runs the automatic extra costs step of a rental contract flow: on resume it loads the step from
 * the backend if the state needs an update, keeps the response as screen contents, and the action
 * button navigates to the step the response names as next. The state goes to UPDATE_INITIATED,
 * then to UPDATE_FAILED or to an Updated state holding the contents. The button sets
 * UPDATE_PENDING before it navigates.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import arrow.optics.PLens
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractAutomaticExtraCostsViewModel @Inject constructor(
  override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractAutomaticExtraCostsScreenArgs, RentalContractAutomaticExtraCostsScreenContents>(),
  RentalContractStepTopBarActionsListener {

  /**
   * The anonymous subclass keeps the full generic type at runtime, so Jackson can read state of
   * this exact contents type.
   */
  override val stateTypeReference: TypeReference<ScreenState<RentalContractAutomaticExtraCostsScreenContents>> =
    object : TypeReference<ScreenState<RentalContractAutomaticExtraCostsScreenContents>>() {}

  override val currentStep: RentalContractStep = RentalContractStep.AUTOMATIC_EXTRA_COSTS

  /**
   * The base class reads and writes the support phone blocker through this lens, and each fresh
   * load sets it back to null.
   */
  override val contentsSupportPhoneBlockerLens: PLens<RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> =
    RentalContractAutomaticExtraCostsScreenContents.nullableSupportPhoneBlocker

  private fun update() {
    viewModelScope.launchWithStateSnapshot { state ->
      updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

      with(RentalContractEndpoints) { backendClient.getRentalContractStepAutomaticExtraCosts(
          rentalId = args.rentalId,
          rentalContractPhase = args.rentalContractPhase
        ) }.fold(
        {
          // A new snapshot is taken, so the failure event applies to the current state and not to
          // the one captured before the request.
          withStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
          }
        },
        { response ->
          updateState(
            newState = ScreenState.ScreenStateWithContents.Updated(
              contents = RentalContractAutomaticExtraCostsScreenContents(
                rentalContractAutomaticExtraCosts = response,
                supportPhoneBlocker = null
              )
            )
          )
        }
      )
    }
  }

  fun onActionButtonClicked() {
    // This needs loaded contents, because the next step comes from the last backend response.
    viewModelScope.launchWithStateSnapshotRequireContents { state ->
      updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

      navigate(
        with(rentalContractNavigationManager) {
          val nextStep =
            state.contents.rentalContractAutomaticExtraCosts.nextStep
          // The stack is built from the rental id, the phase and the next step, not from the
          // current screen.
          ScreenNavigation.StartStack(
            argsList = buildRentalContractScreenNavigationStack(
              rentalId = args.rentalId,
              rentalContractPhase = args.rentalContractPhase,
              rentalContractStep = nextStep
            )
          )
        }
      )
    }
  }

  override fun onResume() {
    super.onResume()

    viewModelScope.launchWithStateSnapshot { state ->
      if (state.needsUpdate()) {
        update()
      }
    }
  }
}
