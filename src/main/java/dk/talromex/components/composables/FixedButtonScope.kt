/*
 * Sealed scope offering a text composable drawn in the theme's strong large body style.
 */
package dk.talromex.components.composables

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dk.talromex.components.theme.TalroMexTheme

internal sealed interface FixedButtonScope {

    @Composable
    fun FixedButtonText(
        text: String,
        textColor: Color = TalroMexTheme.colors.foregroundGray0
    ) {
        // Callers can change only the text and its color, which defaults to gray foreground; the
        // style is fixed.
        Text(
            text = text,
            color = textColor,
            style = TalroMexTheme.typography.bodyLStrong
        )
    }
}
