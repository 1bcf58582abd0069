/*
 * Fetches ride pricing from the backend for the screen's conditions and turns the response into
 * screen state. onResume starts a load only while the state holds no contents, so returning after
 * a success does not fetch again. A load first marks the state as updating. Success replaces it
 * with contents built from the args plus the fetched pricing. Failure applies an update-failed
 * event to the current state.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import javax.inject.Inject

class RideOrderDetailPresenter @Inject constructor() : ScreenPresenter<RideOrderDetailScreenArgs, RideOrderDetailScreenContents, RideOrderDetailScreenView>() {

  private fun load() {
    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

    Backend.getRidePricing(args.conditions) { response ->
      state = when (response) {
        is Response.Success -> {
          ScreenState.ScreenStateWithContents.Updated(
            RideOrderDetailScreenContents(
              conditions = args.conditions,
              earnablePointsValue = args.earnablePointsValue,
              ridePricing = response.result
            )
          )
        }
        is Response.Failure -> {
          state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        }
      }
    }
  }

  /**
   * No action is needed here, because the activity declares no action button.
   */
  override fun onActionButtonClicked() {
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)

    if (state !is ScreenState.ScreenStateWithContents<*>) {
      load()
    }
  }
}
