/*
 * Carries the geocoded waypoint and selection style that the refine-location screen view takes as
 * its ScreenArgs.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.screens.ScreenArgs

data class RefineLocationScreenArgs(
    val geocodedWaypoint: GeocodedWaypoint,
    val locationSelectionStyle: LocationSelectionStyle
) : ScreenArgs
