/*
 * Shows the back-seat maximum-passengers title and its description. When comfortLocked is true,
 * both are grayed out with the gray-40 color. Otherwise each keeps its own component default
 * color.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

class EditRideActivityMaxPassengersText internal constructor(
    private val comfortLocked: Boolean,
) {

    @Composable
    fun ColumnScope.invoke() {
        Title(
            text = L10n.Ride.Create.Details.maxPassengersBackSeatTitle,
            color = if (comfortLocked) {
                TalroMexTheme.colors.foregroundGray40
            } else {
                TitleDefaults.color
            }
        )
        Subtitle(
            text = L10n.Ride.Create.Details.maxPassengersBackSeatDescription,
            color = if (comfortLocked) {
                TalroMexTheme.colors.foregroundGray40
            } else {
                SubtitleDefaults.color
            }

        )
    }
}
