/*
 * Fetches the search-rental start page from the backend each time the screen resumes and publishes
 * it as updated contents, together with the configured brand. A failed fetch moves the current
 * state through the UPDATE_FAILED event. An unknown-error message is added only when contents were
 * already on screen. The click handlers never call the backend: they only navigate. The search
 * action first clears the place and dates of the stored rental search query, then opens location
 * selection.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.L10n
import io.ktor.http.Url
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Search-rental tab: loads the search start page (GET users/search/rental) with its promotional
 * cards and starts a new rental search.
 */
@HiltViewModel
class SearchRentalTabViewModel @Inject constructor(
    private val environmentConfig: EnvironmentConfig,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
) : ScreenViewModel<SearchRentalTabScreenArgs, SearchRentalTabScreenContents>() {

    /**
     * An anonymous subclass keeps the full generic type, ScreenState of
     * SearchRentalTabScreenContents, past type erasure, as Jackson's TypeReference requires.
     */
    override val stateTypeReference: TypeReference<ScreenState<SearchRentalTabScreenContents>> =
        object : TypeReference<ScreenState<SearchRentalTabScreenContents>>() {}

    /**
     * Reloads on every resume.
     */
    override fun onResume() {
        super.onResume()
        // Nothing guards against overlap, so every resume starts a new request, even while an
        // earlier one is still running.
        load()
    }

    private fun load() {
        // The coroutine belongs to viewModelScope, so a pending load is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            // The first lambda of fold receives the error and the second receives the loaded page.
            with(RentalAdEndpoints) { backendClient.getUserSearchRental() }.fold(
                {
                    // On a first load the failed state alone shows the error. Stale contents would
                    // hide that, so only then is a message emitted as well.
                    withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents) emitMessageErrorUnknown()
                        // The next state is derived from the current one, so any contents already
                        // on screen are passed to the event handler.
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { userSearchRental ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            SearchRentalTabScreenContents(environmentConfig.brand, userSearchRental)
                        )
                    )
                },
            )
        }
    }

    /**
     * Shows a short "copied" confirmation once a card's text has been copied to the clipboard.
     */
    fun onActionTextCopied() {
        showProgressHUD(ProgressHUDState.success(L10n.Shared.copied))
    }

    fun onFavoritesClicked() {
        navigate(ScreenNavigation.Start(FavoriteRentalAdsScreenArgs))
    }

    fun onLinkClicked(url: Url) {
        // The link opens in the app's own web view screen.
        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
    }

    fun onSearchClicked() {
        // Clears the place and dates so the new search starts empty; other query fields are kept.
        rentalSearchQueryStorage.rentalSearchQuery = rentalSearchQueryStorage.rentalSearchQuery.copy(
            whereAtWaypoint = null,
            pickupDateTime = null,
            returnDateTime = null,
        )
        // Opens broad location selection in the rental search flow with no existing selection.
        navigate(
            ScreenNavigation.Start(
                SelectLocationScreenArgs(
                    LocationSelectionMode.BROAD,
                    LocationSelectionStyle.GENERIC,
                    true,
                    emptyList(),
                    false,
                    false,
                    null,
                    false,
                    SelectLocationScreenMode.RENTAL_SEARCH_FLOW,
                )
            )
        )
    }
}
