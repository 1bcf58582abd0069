/*
 * Drives the list-your-car tab by fetching the list-your-car rental ad data from the backend on
 * every resume and publishing it as screen state. User actions navigate to phone verification,
 * rental ad creation or a web view. All state changes go through updateState, applied to snapshots
 * from the base view model's launch helpers. Ad creation reads carCreationUrl from the loaded
 * contents, so it depends on a fetch having succeeded. Phone verification is started for a result,
 * and its completion handler joins the same creation path as the unverified route.
 */
package dk.talromex.screens.main

import io.ktor.http.Url
import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rentalad.RentalAdsListYourCar
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdScreenArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ListYourCarTabViewModel @Inject constructor() :
    ScreenViewModel<ListYourCarTabScreenArgs, ListYourCarTabScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic state type at runtime, so Jackson can rebuild
     * the nested ScreenState type.
     */
    override val stateTypeReference: TypeReference<ScreenState<ListYourCarTabScreenContents>> = object :
        TypeReference<ScreenState<ListYourCarTabScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so returning from ad creation or verification shows fresh
        // data.
        update()
    }

    private fun update() {
        viewModelScope.launchWithStateSnapshot { state: ScreenState<ListYourCarTabScreenContents> ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // The left branch handles a backend error and the right branch replaces the state with
            // the fetched model as Updated contents.
            with(RentalAdEndpoints) { backendClient.getRentalAdsListYourCar() }.fold(
                { error: BackendClientError<Unit> ->
                    withStateSnapshot { errorState: ScreenState<ListYourCarTabScreenContents> ->
                        // Only show the error message when there is content on screen
                        if (errorState is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        // Applied on every failure, whether or not the error message was shown.
                        updateState(errorState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { model: RentalAdsListYourCar ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            ListYourCarTabScreenContents(
                                listYourCar = model
                            )
                        )
                    )
                }
            )
        }
    }

    /**
     * Opens phone verification for a result under request code 2853, which the result handling has
     * to match.
     */
    fun onCreateCarWithPhoneVerificationTriggered() {
        navigate(
            ScreenNavigation.StartForResult(
                VerifyPhoneNumberScreenArgs(
                    Action.ChangePhoneNumber(
                        null,
                        null
                    )
                ),
                2853
            )
        )
    }

    fun onCreateCarWithoutPhoneVerificationTriggered() {
        navigateToCreateRentalAd()
    }

    /**
     * After verification succeeds, the flow continues exactly as the unverified route does.
     */
    fun onCreateRentalAdPhoneVerificationCompleted() {
        navigateToCreateRentalAd()
    }

    private fun navigateToCreateRentalAd() {
        // Sets the state to pending before navigating, using the creation URL from the last loaded
        // contents.
        viewModelScope.launchWithStateSnapshotRequireContents { contents: ScreenState.ScreenStateWithContents<ListYourCarTabScreenContents> ->
            updateState(
                contents.onScreenStateEvent(
                    screenStateEvent = ScreenStateEvent.UPDATE_PENDING
                )
            )
            navigate(
                ScreenNavigation.Start(
                    CreateRentalAdScreenArgs(
                        contents.contents.listYourCar.carCreationUrl
                    )
                )
            )
        }
    }

    /**
     * Opens the given URL in the in-app web view screen.
     */
    fun openUrl(url: Url) {
        navigate(
            ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs(
                "",
                url
            ))
        )
    }
}
