/*
 * Drives the tab that lists the user's rental ads. Each resume reloads the ads from the backend
 * into the screen contents, and taps become navigation or backend deletes. Most handlers run in
 * viewModelScope on a snapshot of the screen state and mark it pending before navigating. Creating
 * an ad first requires a verified phone number, and onCreateRentalAdPhoneVerificationCompleted
 * resumes creation after that check. A successful delete clears the user tabs mode and reloads the
 * list.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdScreenArgs
import kotlinx.coroutines.launch
import io.ktor.http.Url
import dk.talromex.backend.model.domain.users.UserRentalAds
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class YourCarsTabViewModel @Inject constructor(
    private val userSettingsDataStore: UserSettingsDataStore
) : ScreenViewModel<YourCarsTabScreenArgs, YourCarsTabScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type ScreenState<YourCarsTabScreenContents> at
     * runtime, which a plain class literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<YourCarsTabScreenContents>> =
        object : TypeReference<ScreenState<YourCarsTabScreenContents>>() {}

    /**
     * Marks the state as updating, then fetches the ads. The first fold branch handles failure;
     * the second replaces the state with Updated contents built from the response.
     */
    private fun update() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalAdEndpoints) { backendClient.getUserRentalAds() }
                .fold(
                    {
                        // Takes a fresh snapshot because the state may have changed while the
                        // request ran. The error message is emitted only if contents were already
                        // shown; otherwise the failed state alone reports it.
                        withStateSnapshot { withErrorState ->
                            if (withErrorState is ScreenState.ScreenStateWithContents) {
                                emitMessageErrorUnknown()
                            }

                            updateState(withErrorState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                    {
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(YourCarsTabScreenContents(it))
                        )
                    }
                )
        }
    }

    /**
     * Reloads on every resume, so the list is fetched again after returning from the create or
     * edit screens.
     */
    override fun onResume() {
        super.onResume()

        update()
    }

    fun onCreateRentalAdClicked() {
        // Runs only when contents exist, since both branches read userRentalAds from them.
        viewModelScope.launchWithStateSnapshotRequireContents {

            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            val userRentalAds = it.contents.userRentalAds

            if (userRentalAds.verifiedPhoneNumber) {
                navigate(
                    ScreenNavigation.Start(
                        CreateRentalAdScreenArgs(userRentalAds.carCreationUrl)
                    )
                )
            } else {
                // The phone number has to be verified before a rental ad can be created
                navigate(
                    ScreenNavigation.StartForResult(
                        VerifyPhoneNumberScreenArgs(Action.ChangePhoneNumber(null, null)),
                        2450
                    )
                )
            }
        }
    }

    /**
     * Navigates with the stored carCreationUrl without checking verifiedPhoneNumber again, and
     * without setting a pending state first.
     */
    fun onCreateRentalAdPhoneVerificationCompleted() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            navigate(
                ScreenNavigation.Start(
                    CreateRentalAdScreenArgs(it.contents.userRentalAds.carCreationUrl)
                )
            )
        }
    }

    fun onRentalAdClicked(rentalAdId: Long) {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            navigate(ScreenNavigation.Start(RentalAdEditProfileScreenArgs(rentalAdId)))
        }
    }

    fun onUserRentalAdsDeleteClicked(rentalAdId: Long) {
        // Uses a plain launch with no snapshot and no pending state, so a failure only emits a
        // message and leaves the state unchanged.
        viewModelScope.launch {
            with(RentalAdEndpoints) { backendClient.deleteIncompleteRentalAd(rentalAdId) }
                .fold(
                    {
                        emitMessageErrorUnknown()
                    },
                    {
                        // Clears the tabs mode before reloading, so the mode is reset after any
                        // successful delete.
                        userSettingsDataStore.updateUserTabsMode(null)
                        update()
                    }
                )
        }
    }

    /**
     * A delete action first asks the view for a confirmation (through [onConfirmDelete]); a
     * finish-listing action opens the listing flow at the action's URL.
     */
    fun onRentalAdActionClicked(action: UserRentalAds.Section.RentalAd.Action, onConfirmDelete: (Long) -> Unit) {
        when (action) {
            is UserRentalAds.Section.RentalAd.Action.Delete -> onConfirmDelete(action.id)
            is UserRentalAds.Section.RentalAd.Action.FinishListing -> onUserRentalAdsFinishListingClicked(action.url)
        }
    }

    /**
     * A null id does nothing; any other id starts the delete.
     */
    fun onDeleteRentalAdConfirmed(rentalAdId: Long?) {
        rentalAdId?.let { onUserRentalAdsDeleteClicked(it) }
    }

    /**
     * Receives the URL carried by a FinishListing action and opens the create flow at that URL
     * instead of carCreationUrl.
     */
    fun onUserRentalAdsFinishListingClicked(url: Url) {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            navigate(
                ScreenNavigation.Start(CreateRentalAdScreenArgs(url))
            )
        }
    }
}
