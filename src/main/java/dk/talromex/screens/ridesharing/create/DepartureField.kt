/*
 * Shows the chosen departure date and time as read-only text. When nothing is chosen, it shows a
 * hint in a muted gray instead.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

@Composable
internal fun ColumnScope.DepartureField(
    dateTimesText: String?,
) {
    ReadOnlyTextLine(
        text = dateTimesText ?: L10n.Ride.Create.departureHint,
        textStyle = InputCellDefaults.textStyle.copy(
            when {
                // For example, a null text gives the departure hint in foregroundGray40, and any
                // non-null text keeps the normal input colour.
                dateTimesText != null -> InputCellDefaults.textStyle.color
                else -> TalroMexTheme.colors.foregroundGray40
            },
        ),
    )
}
