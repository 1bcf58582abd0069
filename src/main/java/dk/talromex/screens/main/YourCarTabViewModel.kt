/*
 * Loads a rental ad's edit profile from the backend each time the screen resumes and feeds the
 * result into the screen state inherited from BaseRentalAdEditProfileViewModel. Each load first
 * records UPDATE_INITIATED. On success it replaces the state with Updated contents; on failure it
 * records UPDATE_FAILED.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.edit.BaseRentalAdEditProfileViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class YourCarTabViewModel @Inject constructor(
    override val userSettingsDataStore: UserSettingsDataStore,
) : BaseRentalAdEditProfileViewModel<YourCarTabScreenArgs, YourCarTabScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic state type at runtime, which a plain class
     * literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<YourCarTabScreenContents>> =
        object : TypeReference<ScreenState<YourCarTabScreenContents>>() {}

    private fun update() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalAdEndpoints) { backendClient.getRentalAdEditProfile(args.rentalAdId) }.fold(
                {
                    // A fresh snapshot is read here because the state may have changed since
                    // UPDATE_INITIATED. The unknown-error message is emitted only when contents
                    // are already on screen.
                    withStateSnapshot { snapshot ->
                        if (snapshot is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                }
            ) {
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        YourCarTabScreenContents(it)
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        update()
    }
}
