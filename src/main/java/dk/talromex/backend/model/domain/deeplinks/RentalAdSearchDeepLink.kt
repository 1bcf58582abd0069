/*
 * Search deep link whose location, start and end times are each optional and may be null.
 */
package dk.talromex.backend.model.domain.deeplinks

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint

data class RentalAdSearchDeepLink(val location: LegacyWaypoint?, val startDateTime: BackendDateTime?, val endDateTime: BackendDateTime?): DeepLink()
