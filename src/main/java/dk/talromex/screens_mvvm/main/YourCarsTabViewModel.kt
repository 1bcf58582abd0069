/*
 * Drives the tab that lists the user's rental ads. It reloads them from the backend on every
 * resume and routes clicks to ad creation, phone verification, ad editing or deletion. The click
 * handlers share the UserRentalAds held in the state contents, so the creation handlers need a
 * completed load first. A failed reload moves the state through UPDATE_FAILED and shows a message
 * only when contents already exist.
 */
package dk.talromex.screens_mvvm.main

import androidx.lifecycle.viewModelScope

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.SubscreenScreenViewModel
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.utils.L10n

import kotlinx.coroutines.launch

import io.ktor.http.Url
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class YourCarsTabViewModel @Inject constructor(
    private val userSettingsDataStore: UserSettingsDataStore
) : SubscreenScreenViewModel<YourCarsTabScreenArgs, YourCarsTabScreenContents>() {

    override fun onResume() {
        super.onResume()

        load()
    }

    fun onCreateRentalAdClicked() {
        // Marks the state pending before navigating away; requireContents below needs a successful
        // earlier load.
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

        val userRentalAds = state.requireContents().userRentalAds
        if (userRentalAds.verifiedPhoneNumber) {
            navigate(ScreenNavigation.Start(CreateRentalAdScreenArgs(url = userRentalAds.carCreationUrl)))
        } else {
            // Unverified users go to phone verification for a result, tagged with this screen's
            // request code.
            navigate(ScreenNavigation.StartForResult(
                args = VerifyPhoneNumberScreenArgs(explanation = L10n.Phone.Verification.rentaladcreationExplanation),
                requestCode = YourCarsTabScreenConstants.REQUEST_CODE_VERIFY_PHONE_NUMBER_FOR_CREATING_RENTAL_AD,
            ))
        }
    }

    fun onCreateRentalAdPhoneVerificationCompleted() {
        // Opens ad creation with the carCreationUrl from the current contents, as the verified
        // branch of onCreateRentalAdClicked does.
        navigate(ScreenNavigation.Start(CreateRentalAdScreenArgs(url = state.requireContents().userRentalAds.carCreationUrl)))
    }

    fun onRentalAdClicked(rentalAdId: Long) {
        navigate(ScreenNavigation.Start(RentalAdEditProfileScreenArgs(rentalAdId = rentalAdId)))
    }

    private fun load() {
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        Backend.getUserRentalAds { response ->
            setState(when (response) {
                is Response.Success -> {
                    ScreenState.ScreenStateWithContents.Updated(contents = YourCarsTabScreenContents(userRentalAds = response.result))
                }

                is Response.Failure -> {
                    // Only a list that is already shown gets the error message; a first load that
                    // fails relies on UPDATE_FAILED alone.
                    if (state is ScreenState.ScreenStateWithContents<*>) {
                        emitMessageErrorUnknown()
                    }

                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }

    fun onUserRentalAdsDeleteClicked(id: Long) {
        Backend.deleteIncompleteRentalAd(id) { response ->
            when (response) {
                is Response.Success -> {
                    // On success the stored user tabs mode is reset to null in a coroutine, while
                    // load() runs right away without waiting for it.
                    viewModelScope.launch {
                        userSettingsDataStore.updateUserTabsMode(userTabsMode = null)
                    }

                    load()
                }
                is Response.Failure -> {
                    // Unlike load(), a failed deletion always shows the message and leaves the
                    // state untouched.
                    emitMessageErrorUnknown()
                }
            }
        }
    }

    fun onUserRentalAdsFinishListingClicked(url: Url) {
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
        navigate(ScreenNavigation.Start(CreateRentalAdScreenArgs(url = url)))
    }
}
