/*
 * Draws a ride summary inside a column, from dates and a ride given at construction. A title with
 * the departure date and time comes first, then a subtitle with the route.
 */
package dk.talromex.screens.stream

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.stream.stream.MessageStreamRide
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import java.util.Locale
import androidx.compose.foundation.layout.ColumnScope

class RideCellContent(
    private val dateString: String,
    private val timeString: String,
    private val ride: MessageStreamRide
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        // The with block puts StringUtils in scope for the capitalize call, which uses the
        // device's default locale.
        Title(with(StringUtils) { L10n.Ride.Details.Departure.exact(dateString, timeString).capitalize(Locale.getDefault()) })
        // The route text is built from the ride's legacy waypoints.
        Subtitle(RideHelper.route(ride.legacyWaypoints))
    }
}
