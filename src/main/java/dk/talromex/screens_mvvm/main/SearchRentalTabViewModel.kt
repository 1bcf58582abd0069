/*
 * Loads the user's search-rental data on every resume and builds contents that keep whatever
 * progress HUD was already set. Card actions either copy text to the clipboard and set a success
 * HUD, or open the action's URL in a web view. onDismissProgressHUD clears the HUD. Starting a
 * search clears the stored query's location and dates, keeping its other fields, before opening
 * broad location selection for the rental flow.
 */
package dk.talromex.screens_mvvm.main

import android.content.ClipData
import android.content.ClipboardManager
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.SubscreenScreenViewModel
import dk.talromex.components.assets.Assets
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.utils.L10n
import io.ktor.http.Url
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchRentalTabViewModel @Inject constructor(
    private val rentalSearchQueryStorage: RentalSearchQueryStorage
) : SubscreenScreenViewModel<SearchRentalTabScreenArgs, SearchRentalTabScreenContents>() {

    private fun load() {
        Backend.getUserSearchRental { response ->
            val newState = when (response) {
                is Response.Success -> {
                    // Keep any progress HUD that is currently shown
                    val contents = state.contentsOrNull()
                    ScreenState.ScreenStateWithContents.Updated(
                        SearchRentalTabScreenContents(
                            response.result,
                            contents?.progressHUDState
                        )
                    )
                }
                is Response.Failure -> {
                    // The unknown-error message is emitted only when contents exist; otherwise the
                    // failure is shown only through the UPDATE_FAILED state transition.
                    if (state is ScreenState.ScreenStateWithContents) emitMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
            setState(newState)
        }
    }

    fun onActionClicked(action: UserSearchRental.Card.Action, clipboardManager: ClipboardManager) {
        when (action) {
            is UserSearchRental.Card.Action.Copy -> {
                // The copied text is used both as the clip's label and as its content.
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(action.text, action.text)
                )
                // The first lambda is false while an ImageWithText HUD is already set, so that
                // case is excluded. The transform sets a success HUD that the user can dismiss,
                // with the shared "copied" text and a duration of 1500.
                updateExistingContentsIfNeeded({ it.progressHUDState !is ProgressHUDState.ImageWithText }, { contents ->
                    contents.copy(
                        progressHUDState = ProgressHUDState.ImageWithText(
                            asset = Assets.Component.ProgressHUD.success,
                            duration = 1500,
                            text = L10n.Shared.copied,
                            userDismissible = true
                        )
                    )
                })
            }
            is UserSearchRental.Card.Action.Link -> {
                navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", action.url)))
            }
        }
    }

    /**
     * Sets the same success HUD as the Copy action, with the same guard, but writes nothing to the
     * clipboard.
     */
    fun onActionTextCopied() {
        updateExistingContentsIfNeeded({ it.progressHUDState !is ProgressHUDState.ImageWithText }, { contents ->
            contents.copy(
                progressHUDState = ProgressHUDState.ImageWithText(
                    asset = Assets.Component.ProgressHUD.success,
                    duration = 1500,
                    text = L10n.Shared.copied,
                    userDismissible = true
                )
            )
        })
    }

    fun onDismissProgressHUD() {
        // The guard is false when no HUD is set; otherwise the transform replaces the HUD with
        // null.
        updateExistingContentsIfNeeded({ it.progressHUDState != null }, { contents ->
            contents.copy(
                progressHUDState = null
            )
        })
    }

    fun onFavoritesClicked() {
        // FavoriteRentalAdsScreenArgs is an object, so this screen is started with no parameters.
        navigate(ScreenNavigation.Start(FavoriteRentalAdsScreenArgs))
    }

    fun onLinkClicked(url: Url) {
        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
    }

    override fun onResume() {
        super.onResume()
        // The Success branch in load carries the current HUD into the new contents, so a HUD that
        // is showing stays visible after this reload.
        load()
    }

    fun onSearchClicked() {
        // copy keeps every other field of the stored query and resets only the waypoint and both
        // dates, so the search flow starts over for these three fields.
        rentalSearchQueryStorage.rentalSearchQuery = rentalSearchQueryStorage.rentalSearchQuery.copy(
            whereAtWaypoint = null,
            pickupDateTime = null,
            returnDateTime = null
        )
        // Opens broad location selection in the rental search flow with no existing selection.
        navigate(
            ScreenNavigation.Start(
                SelectLocationScreenArgs(
                    locationSelectionMode = LocationSelectionMode.BROAD,
                    locationSelectionStyle = LocationSelectionStyle.GENERIC,
                    includePOIs = true,
                    mode = SelectLocationScreenMode.RENTAL_SEARCH_FLOW
                )
            )
        )
    }
}
