/*
 * Runs a ride-search filter screen. On resume without contents, it fetches the server's
 * RidesFilter and pairs it with the SearchRidesFilter passed in args. Each toggle, slider or
 * luggage handler then swaps in a modified copy of that SearchRidesFilter through
 * updateExistingContentsIfNeeded. The action button normalises the filter and returns it through
 * the view. Values that equal a default become null, so the returned filter carries only the
 * choices that differ: the server's default radius, a luggage list of exactly SMALL, and false or
 * unset switches.
 */
package dk.talromex.screens.ridesharing.search

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.rides.RidesFilter
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import javax.inject.Inject

class RideSearchFilterPresenter @Inject constructor() : ScreenPresenter<RideSearchFilterScreenArgs, RideSearchFilterScreenContents, RideSearchFilterScreenView>() {
    /**
     * The state is marked as updating before the asynchronous request. On success the contents are
     * rebuilt from the response plus the incoming args, so the caller's current filter seeds the
     * screen. On failure, UPDATE_FAILED is only applied to whatever state exists then.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getRidesFilter { response: Response<RidesFilter, Unit> ->
            state = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    RideSearchFilterScreenContents(
                        ridesFilter = response.result,
                        searchRidesFilter = args.searchRidesFilter
                    )
                )
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    override fun onActionButtonClicked() {
        val contents = state.requireContents()
        val ridesFilter = contents.ridesFilter
        val searchRidesFilter = contents.searchRidesFilter

        // The radius is kept only when it is set and differs from the server default. For example,
        // with a default of 25, a chosen 25 becomes null and a chosen 40 stays 40.
        val searchRadius = searchRidesFilter.searchRadius
            .takeIf { it != null && it != ridesFilter.defaultFilterRadiusKm }

        // A list equal to exactly [SMALL] is dropped to null, while [MEDIUM] or any longer list is
        // kept and null stays null.
        val baggageSizes = searchRidesFilter.selectedBaggageSizes?.takeIf { it != listOf(Luggage.SMALL) }

        // This and the five switches below send only true, so false and null both become null and
        // an unticked option adds nothing to the result.
        val onlyShowComfortCars = searchRidesFilter.comfortPreference.takeIf { it == true }

        val hidePartialRoutes = searchRidesFilter.hidePartialRoutes.takeIf { it == true }

        val requireMusicPreference = searchRidesFilter.requireMusicPreference.takeIf { it == true }

        val requireKidsPreference = searchRidesFilter.requireKidsPreference.takeIf { it == true }

        val requirePetsPreference = searchRidesFilter.requirePetsPreference.takeIf { it == true }

        val requireSmokingPreference = searchRidesFilter.requireSmokingPreference.takeIf { it == true }

        val resultSearchRidesFilter = SearchRidesFilter(
            searchRadius = searchRadius,
            selectedBaggageSizes = baggageSizes,
            comfortPreference = onlyShowComfortCars,
            hidePartialRoutes = hidePartialRoutes,
            requireMusicPreference = requireMusicPreference,
            requireKidsPreference = requireKidsPreference,
            requirePetsPreference = requirePetsPreference,
            requireSmokingPreference = requireSmokingPreference,
        )

        // With no attached view the normalised filter is simply not delivered.
        view?.finishWithResult(resultSearchRidesFilter)
    }

    /**
     * The checker skips writes that equal the stored value. Because the stored field can be null,
     * a first false still differs from null and is written. The five handlers below follow the
     * same pattern for their own field.
     */
    fun onComfortPreferenceChanged(comfortPreference: Boolean) {
        updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
            oldContents.searchRidesFilter.comfortPreference != comfortPreference
        }, newContentsProducer = { oldContents ->
            oldContents.copy(
                searchRidesFilter = oldContents.searchRidesFilter.copy(comfortPreference = comfortPreference)
            )
        })
    }

    fun onHidePartialRoutesChanged(hidePartialRoutes: Boolean) {
        updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
            oldContents.searchRidesFilter.hidePartialRoutes != hidePartialRoutes
        }, newContentsProducer = { oldContents ->
            oldContents.copy(
                searchRidesFilter = oldContents.searchRidesFilter.copy(hidePartialRoutes = hidePartialRoutes)
            )
        })
    }

    fun onRequireKidsPreferenceChanged(requireKidsPreference: Boolean) {
        updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
            oldContents.searchRidesFilter.requireKidsPreference != requireKidsPreference
        }, newContentsProducer = { oldContents ->
            oldContents.copy(
                searchRidesFilter = oldContents.searchRidesFilter.copy(requireKidsPreference = requireKidsPreference)
            )
        })
    }

    fun onRequireMusicPreferenceChanged(requireMusicPreference: Boolean) {
        updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
            oldContents.searchRidesFilter.requireMusicPreference != requireMusicPreference
        }, newContentsProducer = { oldContents ->
            oldContents.copy(
                searchRidesFilter = oldContents.searchRidesFilter.copy(requireMusicPreference = requireMusicPreference)
            )
        })
    }

    fun onRequirePetsPreferenceChanged(requirePetsPreference: Boolean) {
        updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
            oldContents.searchRidesFilter.requirePetsPreference != requirePetsPreference
        }, newContentsProducer = { oldContents ->
            oldContents.copy(
                searchRidesFilter = oldContents.searchRidesFilter.copy(requirePetsPreference = requirePetsPreference)
            )
        })
    }

    fun onRequireSmokingPreferenceChanged(requireSmokingPreference: Boolean) {
        updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
            oldContents.searchRidesFilter.requireSmokingPreference != requireSmokingPreference
        }, newContentsProducer = { oldContents ->
            oldContents.copy(
                searchRidesFilter = oldContents.searchRidesFilter.copy(requireSmokingPreference = requireSmokingPreference)
            )
        })
    }

    /**
     * The checker always answers true, so reset applies even when the filter is already empty. The
     * loaded RidesFilter is kept, so the server default radius stays available.
     */
    fun onResetRideFilter() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    searchRidesFilter = SearchRidesFilter(null, null, null, null, null, null, null, null) // reset: all null = no filter
                )
            }
        )
    }

    /**
     * A fetch happens only while the state has no contents, so resuming after a successful load
     * keeps the user's unsaved edits instead of overwriting them with the args.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    /**
     * A null stored radius always counts as a change. Otherwise only a different value is written,
     * and the force-unwrap is reached only after the null check has failed.
     */
    fun onSearchRadiusChanged(searchRadius: Int) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                oldContents.searchRidesFilter.searchRadius == null ||
                    searchRadius != oldContents.searchRidesFilter.searchRadius!!
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    searchRidesFilter = oldContents.searchRidesFilter.copy(
                        searchRadius = when (searchRadius) {
                            // Choosing the server default stores null, so the default is never
                            // held as an explicit number. For example, with a default of 10,
                            // moving to 10 stores null, matching how onActionButtonClicked drops
                            // the default.
                            oldContents.ridesFilter.defaultFilterRadiusKm -> null
                            else -> searchRadius
                        }
                    )
                )
            }
        )
    }

    /**
     * Only the first stored entry is compared. A null list gives firstOrNull null, so any choice
     * is applied, and the new list always holds exactly one item.
     */
    fun onSelectedLuggageChanged(selectedLuggage: Luggage) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                selectedLuggage != oldContents.searchRidesFilter.selectedBaggageSizes?.firstOrNull()
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    searchRidesFilter = oldContents.searchRidesFilter.copy(
                        selectedBaggageSizes = listOf(selectedLuggage)
                    )
                )
            }
        )
    }
}
