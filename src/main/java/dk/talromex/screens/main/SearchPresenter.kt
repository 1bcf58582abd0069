/*
 * Loads the user's search configuration from Backend and turns it into SearchScreenContents,
 * picking the starting tab from the last tab stored in NavigationStorage. Loading runs on resume
 * while no contents exist. Tab changes from the view are saved to storage and written into the
 * existing contents without animation.
 */
package dk.talromex.screens.main

import androidx.lifecycle.c
import androidx.lifecycle.p_2
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.users.UserSearchConfiguration
import dk.talromex.data.local.NavigationStorage
import dk.talromex.presenter.navigation.SearchTab
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import kotlin.math.min
import javax.inject.Inject

@Suppress("unused")
class SearchPresenter @Inject constructor(
        private val navigationStorage: NavigationStorage
) : ScreenPresenter<EmptyScreenArgs, SearchScreenContents, SearchScreenView>() {

    override fun onCreate(owner: p_2) {
        c.a(this, owner)
    }

    override fun onStart(owner: p_2) {
        c.e(this, owner)
    }

    /**
     * A loaded screen is not fetched again on later resumes; before any load or after a failure,
     * each resume retries.
     */
    override fun onResume(owner: p_2) {
        super.onResume(owner)
        if (state !is ScreenState.ScreenStateWithContents<SearchScreenContents>) {
            load()
        }
    }

    override fun onPause(owner: p_2) {
        c.c(this, owner)
    }

    override fun onStop(owner: p_2) {
        c.f(this, owner)
    }

    override fun onActionButtonClicked() {}

    fun onSearchTabChanged(searchTab: SearchTab) {
        // Saved on every call, even when the contents already hold this tab.
        navigationStorage.saveLastClickedSearchTab(searchTab.ordinal)
        updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    searchTab != it.searchTab
                },
                contentsTransformer = {
                    it.copy(
                            searchTab = searchTab
                    )
                },
                animated = false
        )
    }

    @Suppress("LocalVariableName")
    private fun load() {
        // The state records that an update began before the request is sent.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getUserSearchConfiguration {
            when (it) {
                is Response.Success<UserSearchConfiguration> -> {
                    // The stored index is capped at RIDES' ordinal when ridesharing is shown and
                    // at RENTALS' ordinal otherwise, so with ridesharing off any stored index at
                    // or above RENTALS' ordinal resolves to RENTALS. An index outside the enum,
                    // such as a negative one, also yields RENTALS.
                    val searchTab = SearchTab.values().getOrNull(min(navigationStorage.lastClickedSearchTab, if (it.result.showRidesharing) SearchTab.RIDES.ordinal else SearchTab.RENTALS.ordinal)) ?: SearchTab.RENTALS
                    state = ScreenState.ScreenStateWithContents.Updated(SearchScreenContents(searchTab, it.result))
                }
                is Response.Failure -> {
                    // On failure the existing state only receives the failure event; its contents
                    // are not replaced.
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

}
