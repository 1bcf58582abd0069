package dk.talromex.composables.rows

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.map.Marker
import dk.talromex.backend.model.domain.rows.MapRow

/**
 * Sample map rows for the previews of [MapRowView].
 */
internal object MapRowSample {
    /**
     * A map of the default height with one smile marker and no action.
     */
    fun normal(): MapRow = MapRow(
        action = null,
        height = null,
        markers = listOf(
            Marker(
                coordinates = Coordinates(latitude = 55.6761, longitude = 12.5683),
                image = Marker.Image.SMILE,
                radius = null,
            ),
        ),
    )
}
