/*
 * Base for marker data; each subtype must supply its coordinates.
 */
package dk.talromex.domain.model.map

import dk.talromex.backend.model.domain.location.Coordinates

sealed class MapMarkerInfo {
    abstract val coordinates: Coordinates
}
