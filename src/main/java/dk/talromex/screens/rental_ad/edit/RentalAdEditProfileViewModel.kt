/*
 * Loads a rental ad's edit profile from the backend and publishes it as screen state. Each resume
 * starts update, which calls the endpoint with the ad id from args inside viewModelScope. The
 * result is then folded into either an Updated state with fresh contents or an UPDATE_FAILED event
 * on the current state.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdEditProfileViewModel @Inject constructor(
    override val userSettingsDataStore: UserSettingsDataStore,
) : BaseRentalAdEditProfileViewModel<RentalAdEditProfileScreenArgs, RentalAdEditProfileScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic ScreenState type at runtime, which a plain
     * class literal would lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditProfileScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditProfileScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        // Runs after the base resume logic, so every return to the screen refetches the profile.
        update()
    }

    private fun update() {
        viewModelScope.launch {
            with(RentalAdEndpoints) { backendClient.getRentalAdEditProfile(
                rentalAdId = args.rentalAdId
            ) }.fold(
                recover = {
                    withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents) {
                            // The error message appears only when contents are already shown; a
                            // screen without contents signals the failure through its state alone.
                            emitMessageErrorUnknown()
                        }
                        // The event is applied to the state read from the snapshot, so the failure
                        // transition depends on whatever state is current.
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = { rentalAdEditProfile ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalAdEditProfileScreenContents(
                                rentalAdEditProfile = rentalAdEditProfile
                            )
                        )
                    )
                }
            )
        }
    }
}
