/*
 * Fetches a rental booking's price breakdown from Backend when the screen resumes and has no
 * contents yet, and turns the result into screen states. load first marks an update as started,
 * then either replaces the state with an Updated one holding the breakdown or applies a failure
 * event to the current state. args must already hold the rental id before onResume runs.
 */
package dk.talromex.screens_mvvm.rental.booking

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalBookingPriceBreakdownViewModel @Inject constructor() :
    FullScreenScreenViewModel<RentalBookingPriceBreakdownScreenArgs, RentalBookingPriceBreakdownScreenContents>() {

    private fun load() {
        // The in-progress state is set before the request, so the screen reflects it while the
        // callback is pending.
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        Backend.getRentalBookingPriceBreakdown(
            rentalId = args.rentalId,
        ) { response ->
            when (response) {
                is Response.Success -> {
                    setState(ScreenState.ScreenStateWithContents.Updated(
                        RentalBookingPriceBreakdownScreenContents(
                            rentalBookingPriceBreakdown = response.result,
                        ),
                    ))
                }
                is Response.Failure -> {
                    // Unlike success, a failure derives the next state from the current one
                    // instead of replacing it.
                    setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Once the state holds contents, later resumes skip loading; otherwise each resume starts
        // a new request.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            load()
        }
    }
}
