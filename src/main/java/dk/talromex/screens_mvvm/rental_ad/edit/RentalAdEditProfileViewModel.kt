package dk.talromex.screens_mvvm.rental_ad.edit

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdEditProfileViewModel @Inject constructor() : FullScreenScreenViewModel<RentalAdEditProfileScreenArgs, RentalAdEditProfileScreenContents>(), BaseRentalAdEditProfileViewModel {

    override fun onResume() {
        super.onResume()

        // Loading after super.onResume means that returning to the screen always refetches, not
        // just the first visit.
        load()
    }

    private fun load() {
        Backend.getRentalAdEditProfile(args.rentalAdId) { response ->
            setState(when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(RentalAdEditProfileScreenContents(response.result))
                is Response.Failure -> {
                    // The error message is emitted only when contents are already showing. A
                    // failed first load produces no message here.
                    if (state is ScreenState.ScreenStateWithContents) emitMessageErrorUnknown()
                    // This expression ends the Failure branch, so its result is the state passed
                    // to setState.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }

    override fun navigate(screenNavigation: ScreenNavigation) {
        super.navigate(screenNavigation)
    }
}
