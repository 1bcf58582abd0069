/*
 * Loads the edit profile of the rental ad given by args.rentalAdId each time the screen resumes
 * and publishes it as screen state. Each load first passes UPDATE_INITIATED through the current
 * state. The backend callback then replaces the state with Updated contents on success, or applies
 * UPDATE_FAILED on failure. Navigation goes through SubscreenScreenViewModel.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.SubscreenScreenViewModel
import dk.talromex.screens_mvvm.rental_ad.edit.BaseRentalAdEditProfileViewModel
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditProfileScreenContents
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class YourCarTabViewModel @Inject constructor() :
    SubscreenScreenViewModel<RentalAdEditProfileScreenArgs, RentalAdEditProfileScreenContents>(),
    BaseRentalAdEditProfileViewModel
{
    override fun onResume() {
        super.onResume()

        load()
    }

    override fun navigate(screenNavigation: ScreenNavigation) {
        // Delegates to SubscreenScreenViewModel's implementation, qualified by supertype because
        // the class also implements BaseRentalAdEditProfileViewModel.
        super<SubscreenScreenViewModel>.navigate(screenNavigation)
    }

    private fun load() {
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        Backend.getRentalAdEditProfile(rentalAdId = args.rentalAdId) { response ->
            setState(when (response) {
                is Response.Success -> {
                    ScreenState.ScreenStateWithContents.Updated(contents = RentalAdEditProfileScreenContents(rentalAdEditProfile = response.result))
                }

                is Response.Failure -> {
                    // The generic error message is emitted only when contents are already present;
                    // otherwise UPDATE_FAILED alone carries the failure.
                    if (state is ScreenState.ScreenStateWithContents<*>) {
                        emitMessageErrorUnknown()
                    }
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }

    }
}
