/*
 * Loads the list-your-car contents from the backend each time the screen resumes, and turns
 * trigger links from the web view into navigation. On success the state becomes Updated with the
 * new contents. On failure the update is marked failed, and an unknown-error message appears only
 * when contents were already shown. Creating a car either opens the rental-ad creation screen
 * directly or first starts phone verification for a result, after which
 * onCreateRentalAdPhoneVerificationCompleted opens the same screen.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.SubscreenScreenViewModel
import dk.talromex.utils.L10n
import io.ktor.http.Url
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ListYourCarTabViewModel @Inject constructor() : SubscreenScreenViewModel<ListYourCarTabScreenArgs, ListYourCarTabScreenContents>() {

    private fun load() {
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        Backend.getRentalAdsListYourCar { response ->
            setState(when (response) {
                is Response.Success -> {
                    ScreenState.ScreenStateWithContents.Updated(ListYourCarTabScreenContents(response.result))
                }
                is Response.Failure -> {
                    // A failed first load, with no contents yet, only sets the failed state and
                    // shows no message.
                    if (state is ScreenState.ScreenStateWithContents<*>) {
                        emitMessageErrorUnknown()
                    }
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the contents when the user returns from a screen
        // started here.
        load()
    }

    private fun navigateToCreateRentalAd() {
        // requireContents needs loaded contents; the trigger methods are only reached from a page
        // whose URL came from those contents.
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
        navigate(ScreenNavigation.Start(CreateRentalAdScreenArgs(
            state.requireContents().listYourCar.carCreationUrl
        )))
    }

    fun onCreateCarWithPhoneVerificationTriggered() {
        navigate(ScreenNavigation.StartForResult(
            args = VerifyPhoneNumberScreenArgs(L10n.Phone.Verification.rentaladcreationExplanation),
            requestCode = 4450,
        ))
    }

    fun onCreateCarWithoutPhoneVerificationTriggered() {
        navigateToCreateRentalAd()
    }

    fun onCreateRentalAdPhoneVerificationCompleted() {
        navigateToCreateRentalAd()
    }

    fun openUrl(url: Url) {
        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
    }
}
