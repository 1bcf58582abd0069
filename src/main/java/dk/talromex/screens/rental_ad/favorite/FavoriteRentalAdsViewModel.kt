/*
 * Loads the user's favorite rental ads from the backend into screen state, opens a listing's
 * details when it is tapped, and removes a favorite before reloading the list. Loading goes
 * through update(), which marks the state as updating and then stores either a failure event or an
 * Updated state holding the listings. onResume reloads only when the current state reports
 * needsUpdate, and a successful removal calls update() again.
 */
package dk.talromex.screens.rental_ad.favorite

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rental.RentalAdListing
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FavoriteRentalAdsViewModel @Inject constructor() : ScreenViewModel<FavoriteRentalAdsScreenArgs, FavoriteRentalAdsScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic type of ScreenState at runtime for Jackson,
     * which a plain class literal would erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<FavoriteRentalAdsScreenContents>> =
        object : TypeReference<ScreenState<FavoriteRentalAdsScreenContents>>() {}

    private fun update() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalAdEndpoints) { backendClient.getFavoriteRentalAds() }.fold(
                {
                    // A fresh snapshot is taken after the request returns, rather than reusing the
                    // one captured at launch.
                    withStateSnapshot {
                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { favoriteRentalAds ->
                    withStateSnapshot {
                        // On success the state is replaced outright with new contents, not derived
                        // from the earlier snapshot.
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(FavoriteRentalAdsScreenContents(favoriteRentalAds)),
                        )
                    }
                },
            )
        }
    }

    fun onFavoriteRentalAdClicked(favoriteRentalAdListing: RentalAdListing) {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            // The details screen gets only the listing id, and its other three arguments stay
            // null.
            navigate(
                ScreenNavigation.Start(
                    RentalAdDetailsScreenArgs(
                        favoriteRentalAdListing.id,
                        null,
                        null,
                        null,
                    ),
                ),
            )
        }
    }

    fun onFavoriteRentalAdFavoriteStateClicked(favoriteRentalAdListing: RentalAdListing) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)

            with(RentalAdEndpoints) { backendClient.removeFavoriteRentalAd(favoriteRentalAdListing.id) }.fold(
                {
                    // The failure is reported both in the HUD and in the screen state, and the
                    // list is left unchanged.
                    showProgressHUD(ProgressHUDState.errorUnknown())

                    withStateSnapshot {
                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                {
                    showProgressHUD(ProgressHUDState.success(L10n.Shared.removed))
                    // The whole list is refetched instead of dropping the item locally, so the
                    // list shown matches the backend.
                    update()
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot {
            // Skips the backend call when the state is current, so resuming does not always
            // refetch.
            if (it.needsUpdate()) {
                update()
            }
        }
    }
}
