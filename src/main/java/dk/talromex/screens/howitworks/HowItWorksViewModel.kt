/*
 * A view model for a paged walkthrough screen, loading its steps from the backend and tracking the
 * current page. On resume it loads only when no contents exist yet; a load marks the state as
 * update-initiated, then stores fresh contents starting at page 0 or marks the state failed. Page
 * updates go through a predicate so unchanged or out-of-range moves leave the state untouched.
 */
package dk.talromex.screens.howitworks

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HowItWorksViewModel @Inject constructor() : ScreenViewModel<HowItWorksScreenArgs, HowItWorksScreenContents>() {

  /**
   * The anonymous subclass keeps the full generic type, which a plain class literal would erase.
   */
  override val stateTypeReference: TypeReference<ScreenState<HowItWorksScreenContents>> =
    object : TypeReference<ScreenState<HowItWorksScreenContents>>() {}

  override fun onResume() {
    super.onResume()

    // States already holding contents are left alone, so returning to the screen does not refetch.
    viewModelScope.launchWithStateSnapshot {
      when (it) {
        is ScreenState.Initializing,
        is ScreenState.Loading,
        is ScreenState.Failed -> load()

        is ScreenState.ScreenStateWithContents -> {}
      }
    }
  }

  fun onCurrentPageChanged(currentPage: Int) {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        { it.currentPage != currentPage },
        { it.copy(currentPage = currentPage) }
      )
    }
  }

  fun onNextButtonClicked() {
    viewModelScope.launch {
      // With 3 steps lastIndex is 2, so a click on page 2 changes nothing.
      updateExistingContentsIfNeeded(
        { it.currentPage < it.howItWorksSteps.lastIndex },
        { it.copy(currentPage = it.currentPage + 1) }
      )
    }
  }

  private fun load() {
    viewModelScope.launchWithStateSnapshot {
      updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

      with(RentalAdEndpoints) { backendClient.getRentalAdHowItWorks(args.rentalAdId) }.fold(
        {
          // The state is read again here because it changed after UPDATE_INITIATED.
          withStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents) {
              // The message is emitted only when earlier contents are still shown.
              emitMessageErrorUnknown()
            }
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
          }
        },
        { howItWorks ->
          updateState(
            ScreenState.ScreenStateWithContents.Updated(
              HowItWorksScreenContents(
                currentPage = 0,
                howItWorksSteps =
                  howItWorks.steps.mapIndexed { index, step ->
                    HowItWorksStep(
                      index == howItWorks.steps.lastIndex,
                      step.imageUrl,
                      step.title,
                      step.body
                    )
                  }
              )
            )
          )
        }
      )
    }
  }
}
