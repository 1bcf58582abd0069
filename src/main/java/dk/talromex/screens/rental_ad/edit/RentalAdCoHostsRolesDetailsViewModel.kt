/*
 * Loads co-host roles details from the backend and publishes them as screen state. On resume, a
 * load starts only when the state is not already Updated contents. Each load marks the state
 * update-initiated, calls the endpoint, and on success replaces the state with Updated contents.
 * On failure the state gets an UPDATE_FAILED event, and an unknown-error message is emitted only
 * while earlier contents are still present. Starting a load cancels any earlier load still
 * running.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.Job
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
public class RentalAdCoHostsRolesDetailsViewModel @Inject constructor() :
    ScreenViewModel<RentalAdCoHostsRolesDetailsScreenArgs,
    RentalAdCoHostsRolesDetailsScreenContents>() {
  /**
   * Holds the running load so that a new one can cancel it; it is null before the first load.
   */
  private var updateJob: Job? = null

  protected override val stateTypeReference: TypeReference<ScreenState<RentalAdCoHostsRolesDetailsScreenContents>> =
      object :
      TypeReference<ScreenState<RentalAdCoHostsRolesDetailsScreenContents>>()
      {
  }

  private fun update() {
    // Cancelling first stops an older, slower response from overwriting a newer one.
    updateJob?.cancel()
    updateJob = viewModelScope.launchWithStateSnapshot { state ->
      updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
      val endpoint = with(RentalAdEndpoints) { backendClient.getRentalAdCoHostsRolesDetails() }
      endpoint.fold(
          { _ ->
        withStateSnapshot { state ->
          if (state is ScreenState.ScreenStateWithContents) {
            emitMessageErrorUnknown()
          }
          updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
      },
          { rentalAdCoHostsRolesDetails ->
        val screenContents: RentalAdCoHostsRolesDetailsScreenContents =
            RentalAdCoHostsRolesDetailsScreenContents(rentalAdCoHostsRolesDetails =
            rentalAdCoHostsRolesDetails)
        updateState(ScreenState.ScreenStateWithContents.Updated(screenContents))
      }

      )
    }
  }

  public override fun onResume() {
    super.onResume()
    // Reload unless the contents are already up to date.
    viewModelScope.launchWithStateSnapshot { state ->
      if (state !is ScreenState.ScreenStateWithContents.Updated) {
        update()
      }
    }
  }
}
