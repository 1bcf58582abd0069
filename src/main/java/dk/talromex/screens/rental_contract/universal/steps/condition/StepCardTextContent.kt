/*
 * Draws a step card's text inside the caller's column: the title first, then the subtitle, both in
 * the theme's foreground gray.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

internal class StepCardTextContent(private val step: RentalContractConditionPhotoFlowStep) {

    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        with(cellScope) {
            // Blank strings are skipped. A step with a blank title shows only its subtitle, and a
            // step with both blank draws nothing.
            if (step.title.isNotBlank()) Title(
                text = step.title,
                color = TalroMexTheme.colors.foregroundGray0,
            )
            if (step.subtitle.isNotBlank()) Subtitle(
                text = step.subtitle,
                color = TalroMexTheme.colors.foregroundGray0,
            )
        }
    }
}
