/*
 * Renders a small blue Clear button for the maximum-distance section, shown only while the
 * constructor flag is true; tapping it calls onMaxDistanceClearClicked on the activity's view
 * model.
 */
package dk.talromex.screens.rental.search

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.RowScope

internal class MaxDistanceClearSection(
    private val showMaximumDistanceClear: Boolean,
    private val activity: RentalAdSearchFilterActivity
) {

    @Composable
    operator fun invoke(sectionTitle: RowScope) {
        // When the flag is false nothing is emitted, so no space is reserved for the button.
        if (showMaximumDistanceClear) {
            SecondaryXsButton(
                onClick = { activity.viewModel.onMaxDistanceClearClicked() },
                text = L10n.Filter.clear,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            )
        }
    }
}
