/*
 * Shows the chosen departure times as a read-only line, or a hint when no times are set.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable

import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

import androidx.compose.foundation.layout.ColumnScope

/**
 * A null dateTimesText selects both the hint text and the gray color, so the text and its color
 * always switch together.
 */
internal class DepartureCell(
    private val dateTimesText: String?
) {
    /**
     * Only the color of the default input text style is replaced, so every other part of that
     * style stays as InputCellDefaults defines it.
     */
    @Composable
    operator fun invoke(inputCell: ColumnScope) {
        // The hint is shown in gray until departure times are chosen.
        ReadOnlyTextLine(
            text = dateTimesText ?: L10n.Ride.Create.departureHint,
            textStyle = InputCellDefaults.textStyle.copy(
                color = when (dateTimesText) {
                    null -> TalroMexTheme.colors.foregroundGray40
                    else -> InputCellDefaults.textStyle.color
                }
            )
        )
    }
}
