/*
 * Loads the favorite rental ads from the backend into screen state, removes a favorite and
 * reloads, and opens an ad's details screen. Fetching starts on resume unless the state already
 * holds updated contents. Opening an ad first passes UPDATE_PENDING to the state, and the state
 * that results decides whether the next resume fetches again.
 */
package dk.talromex.screens.rental_ad.favorite

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.FavoriteRentalAd
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject

class FavoriteRentalAdsPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
) : ScreenPresenter<FavoriteRentalAdsScreenArgs, FavoriteRentalAdsScreenContents, FavoriteRentalAdsScreenView>() {

    override fun onActionButtonClicked() = Unit // Not used

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Only load the data if it is not already loaded.
        if (state is ScreenState.ScreenStateWithContents.Updated<*>) return

        load()
    }

    private fun load() {
        // The request's callback replaces the state with fresh contents on success. On failure it
        // feeds UPDATE_FAILED to whatever the state is when the response arrives.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getFavoriteRentalAds { response ->
            state = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    FavoriteRentalAdsScreenContents(
                        favoriteRentalAds = response.result
                    )
                )
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    fun onFavoriteRentalAdFavoriteStateClicked(favoriteRentalAd: FavoriteRentalAd) {
        view?.showProgressHUD()
        // The progress HUD is dismissed in both branches. After a removal succeeds, the whole list
        // is fetched again rather than edited locally.
        Backend.removeFavoriteRentalAd(favoriteRentalAd.id) { response ->
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.SuccessMessage(L10n.Shared.removed))
                    load()
                }
                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                    // A failed removal leaves the list unchanged but still marks the screen's
                    // update as failed.
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    fun onFavoriteRentalAdOpenClicked(favoriteRentalAd: FavoriteRentalAd) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

        // Only the ad id is passed. The other four arguments stay null.
        navigationController.startScreen(
            RentalAdDetailsScreenArgs(favoriteRentalAd.id, null, null, null, null),
        )
    }
}
