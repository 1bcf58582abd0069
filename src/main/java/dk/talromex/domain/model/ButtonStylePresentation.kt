/*
 * Maps a backend button colour choice onto the themed colour sets for primary and secondary
 * buttons. Each function picks the matching style constant and passes it to ButtonDefaults.colors,
 * which returns different types for the two style families. As a result, the same Blue or Red
 * value can produce different colours depending on the button kind.
 */
package dk.talromex.domain.model

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.ButtonStyle
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

object ButtonStylePresentation {
    /**
     * Returns the primary-button colour set. Use it only with a primary button, because its return
     * type differs from the secondary one.
     */
    @Composable
    fun ButtonStyle.Color.toThemedPrimaryButtonColors(): PrimaryButtonColors =
        ButtonDefaults.colors(
            style =
                when (this) {
                    ButtonStyle.Color.Blue -> PrimaryButtonStyle.Blue
                    ButtonStyle.Color.Red -> PrimaryButtonStyle.Red
                },
        )

    /**
     * Uses the same Blue and Red mapping as the primary version, resolved through the secondary
     * style family.
     */
    @Composable
    fun ButtonStyle.Color.toThemedSecondaryButtonColors(): SecondaryButtonColors =
        ButtonDefaults.colors(
            style =
                when (this) {
                    ButtonStyle.Color.Blue -> SecondaryButtonStyle.Blue
                    ButtonStyle.Color.Red -> SecondaryButtonStyle.Red
                },
        )
}
