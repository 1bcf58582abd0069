package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.screens.ScreenArgs

/**
 * Args of the location picker, in the order its callers pass them.
 *
 * @param includePOIs whether autocomplete also offers places of interest, not only addresses
 * @param countriesRestriction ISO codes the autocomplete is limited to; empty for no limit
 * @param showCachedLocations whether recently picked locations are listed before any query
 * @param showCachedPeriods whether a recent location shows the rental period it was searched with
 * @param preFilledWaypointName text the search field starts with
 * @param allowClear whether the top bar offers to clear the selection
 * @param mode how the pick ends: a result for the caller, or the next rental search step
 */
data class SelectLocationScreenArgs(
    val locationSelectionMode: LocationSelectionMode,
    val locationSelectionStyle: LocationSelectionStyle,
    val includePOIs: Boolean,
    val countriesRestriction: List<String> = emptyList(),
    val showCachedLocations: Boolean = false,
    val showCachedPeriods: Boolean = false,
    val preFilledWaypointName: String? = null,
    val allowClear: Boolean = false,
    val mode: SelectLocationScreenMode = SelectLocationScreenMode.MODAL,
) : ScreenArgs
