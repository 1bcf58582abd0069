/*
 * Presenter for a ride search filter screen. On resume it fetches the backend rides filter and
 * pairs it with the filter passed in the screen args to form the screen contents. Each change
 * handler gives updateExistingContentsIfNeeded a checker and an updater, so the contents are
 * copied only when the new value differs from the stored one. The action button reduces the edited
 * filter to its non-default values and hands the result to the view.
 */
package dk.talromex.screens_mvp.ridesharing.search

import androidx.lifecycle.LifecycleOwner
import backend.handleCall
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import kotlinx.coroutines.launch
import javax.inject.Inject

class RideSearchFilterPresenter @Inject constructor() : ScreenPresenter<RideSearchFilterScreenArgs, RideSearchFilterScreenContents, RideSearchFilterScreenView>() {

    /**
     * Booleans pass through takeIf { it }, so both false and null become null and only true is
     * kept. For example, comfortPreference = false with searchRadius equal to
     * defaultFilterRadiusKm yields a filter where both are null.
     */
    override fun onActionButtonClicked() {
        with(state.requireContents()) {
            // Values equal to the defaults are left out of the result filter
            val filter = SearchRidesFilter(
                searchRadius = searchRidesFilter.searchRadius.takeUnless { it == ridesFilter.defaultFilterRadiusKm },
                selectedBaggageSizes = searchRidesFilter.selectedBaggageSizes?.takeUnless { it == listOf(Luggage.SMALL) },
                comfortPreference = searchRidesFilter.comfortPreference?.takeIf { it },
                hidePartialRoutes = searchRidesFilter.hidePartialRoutes?.takeIf { it },
                requireMusicPreference = searchRidesFilter.requireMusicPreference?.takeIf { it },
                requireKidsPreference = searchRidesFilter.requireKidsPreference?.takeIf { it },
                requirePetsPreference = searchRidesFilter.requirePetsPreference?.takeIf { it },
                requireSmokingPreference = searchRidesFilter.requireSmokingPreference?.takeIf { it },
            )
            view?.finishWithResult(filter)
        }
    }

    /**
     * The stored value is a nullable Boolean, so an incoming false counts as a change when the
     * stored value is null. The false is then stored, and onActionButtonClicked later drops it
     * again.
     */
    fun onComfortPreferenceChanged(comfortPreference: Boolean) {
        updateExistingContentsIfNeeded(updateNeededChecker =  { oldContents ->
            comfortPreference != oldContents.searchRidesFilter.comfortPreference
        }) { oldContents ->
            oldContents.copy(searchRidesFilter = oldContents.searchRidesFilter.copy(comfortPreference = comfortPreference))
        }
    }

    fun onHidePartialRoutesChanged(hidePartialRoutes: Boolean) {
        updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
            hidePartialRoutes != oldContents.searchRidesFilter.hidePartialRoutes
        }) { oldContents ->
            oldContents.copy(searchRidesFilter = oldContents.searchRidesFilter.copy(hidePartialRoutes = hidePartialRoutes))
        }
    }

    fun onRequireKidsPreferenceChanged(requireKidsPreference: Boolean) {
        updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
            requireKidsPreference != oldContents.searchRidesFilter.requireKidsPreference
        }) { oldContents ->
            oldContents.copy(searchRidesFilter = oldContents.searchRidesFilter.copy(requireKidsPreference = requireKidsPreference))
        }
    }

    fun onRequireMusicPreferenceChanged(requireMusicPreference: Boolean) {
        updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
            requireMusicPreference != oldContents.searchRidesFilter.requireMusicPreference
        }) { oldContents ->
            oldContents.copy(searchRidesFilter = oldContents.searchRidesFilter.copy(requireMusicPreference = requireMusicPreference))
        }
    }

    fun onRequirePetsPreferenceChanged(requirePetsPreference: Boolean) {
        updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
            requirePetsPreference != oldContents.searchRidesFilter.requirePetsPreference
        }) { oldContents ->
            oldContents.copy(searchRidesFilter = oldContents.searchRidesFilter.copy(requirePetsPreference = requirePetsPreference))
        }
    }

    fun onRequireSmokingPreferenceChanged(requireSmokingPreference: Boolean) {
        updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
            requireSmokingPreference != oldContents.searchRidesFilter.requireSmokingPreference
        }) { oldContents ->
            oldContents.copy(searchRidesFilter = oldContents.searchRidesFilter.copy(requireSmokingPreference = requireSmokingPreference))
        }
    }

    /**
     * The checker always returns true, so the contents are replaced with
     * DEFAULT_SEARCH_RIDES_FILTER even when they already match it.
     */
    fun onResetRideFilter() {
        updateExistingContentsIfNeeded(updateNeededChecker = {
            true
        }) { oldContents ->
            oldContents.copy(searchRidesFilter = SearchRidesFilter.DEFAULT_SEARCH_RIDES_FILTER)
        }
    }

    /**
     * Loading runs only while the state has no contents. Returning to a screen that already has
     * contents keeps the user's edits instead of resetting them from args.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    /**
     * A radius equal to the backend default is stored as null, which matches how the result omits
     * it. With a default of 10, picking 10 stores null, and if null is already stored no update
     * happens. The same value is computed in both lambdas because the checker and the updater run
     * separately.
     */
    fun onSearchRadiusChanged(searchRadius: Int) {
        updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
            val newSearchRadius = if (searchRadius != oldContents.ridesFilter.defaultFilterRadiusKm) searchRadius else null
            newSearchRadius != oldContents.searchRidesFilter.searchRadius
        }) { oldContents ->
            val newSearchRadius = if (searchRadius != oldContents.ridesFilter.defaultFilterRadiusKm) searchRadius else null
            oldContents.copy(searchRidesFilter = oldContents.searchRidesFilter.copy(searchRadius = newSearchRadius))
        }
    }

    /**
     * Only the first list element is compared with the selection. Selecting a size replaces the
     * whole list with that single size.
     */
    fun onSelectedLuggageChanged(selectedLuggage: Luggage) {
        updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
            selectedLuggage != oldContents.searchRidesFilter.selectedBaggageSizes?.firstOrNull()
        }) { oldContents ->
            oldContents.copy(searchRidesFilter = oldContents.searchRidesFilter.copy(selectedBaggageSizes = listOf(selectedLuggage)))
        }
    }

    /**
     * The state is moved to UPDATE_INITIATED before the coroutine starts. On failure,
     * UPDATE_FAILED is applied to whatever state exists when the call fails. On success, the
     * contents start from args.searchRidesFilter, so editing begins from the caller's current
     * filter.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            state = handleCall(
                RideEndpoints.getRidesFilter(backendClient),
                onFailure = { state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED) },
            ) { ridesFilter ->
                ScreenState.ScreenStateWithContents.Updated(RideSearchFilterScreenContents(
                    ridesFilter = ridesFilter,
                    searchRidesFilter = args.searchRidesFilter,
                ))
            }
        }
    }

}
