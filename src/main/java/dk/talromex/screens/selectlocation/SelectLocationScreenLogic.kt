/*
 * Works out from a ScreenState whether the chosen location still needs refining, and turns that
 * into whether the user may proceed.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.screens.ScreenState

object SelectLocationScreenLogic {

    /**
     * Only a state with contents in SPECIFIC mode can need refining; any other mode or state falls
     * to the false branch.
     */
    val ScreenState<SelectLocationScreenContents>.needsRefining: Boolean
        get() =
            if (this is ScreenState.ScreenStateWithContents &&
                contents.locationSelectionMode == LocationSelectionMode.SPECIFIC
            ) {
                when {
                    contents.fetchAddressFailed -> true
                    contents.locationRefiningState != LocationRefiningState.Idle -> true
                    // A null refined waypoint gives null specificity, which is not AREA, so it
                    // yields false. Only an AREA-specific waypoint reaches the true branch.
                    contents.geocodedWaypointRefined?.specificity != Specificity.AREA -> false
                    else -> true
                }
            } else {
                false
            }

    /**
     * For example, SPECIFIC mode, an Idle refining state and an AREA waypoint give needsRefining
     * true, so canProceed is false.
     */
    val ScreenState<SelectLocationScreenContents>.canProceed: Boolean
        get() = !needsRefining
}
