/*
 * Fetches one rental's booking order summary from Backend and turns the response into screen
 * state. Each resume loads again unless state already holds Updated contents, so a successful
 * result is kept across later resumes, while a failed or never-started load is retried.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.RentalBookingOrderSummary
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import javax.inject.Inject

class RentalBookingOrderSummaryPresenter @Inject constructor() : ScreenPresenter<RentalBookingOrderSummaryScreenArgs,
    RentalBookingOrderSummaryScreenContents,
    RentalBookingOrderSummaryScreenView>() {

  override fun onActionButtonClicked() {
  }

  private fun load() {
    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
    Backend.getRentalBookingOrderSummary(args.rentalId) { response: Response<RentalBookingOrderSummary, Unit> ->
      state = when (response) {
        is Response.Success -> ScreenState.ScreenStateWithContents.Updated(RentalBookingOrderSummaryScreenContents(response.result))
        is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
      }
    }
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    if (state !is ScreenState.ScreenStateWithContents.Updated<*>) {
      load()
    }
  }
}
