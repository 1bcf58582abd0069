/*
 * Sealed base for map marker kinds, each of which must supply its coordinates.
 */
package dk.talromex.domain.model.map

import dk.talromex.backend.model.domain.location.Coordinates

sealed class LegacyMapMarkerInfo {

    abstract val coordinates: Coordinates

}
