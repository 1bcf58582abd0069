/*
 * Holds the paddings and text style for a section title, taken from spacing tokens and theme
 * typography.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable

import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

object SectionTitleDefaults {
    val paddingHorizontal = SpacingTokens.spacing4
    val paddingTop = SpacingTokens.spacing6
    val paddingBottom = SpacingTokens.spacing2

    /**
     * A Composable getter, so the style is read from the current theme at each call.
     */
    val titleStyle
        @Composable get() = TalroMexTheme.typography.titleS
}
