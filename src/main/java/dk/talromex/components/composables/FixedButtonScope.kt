package dk.talromex.components.composables

import a1.e2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dk.talromex.components.theme.TalroMexTheme

/**
 * Sealed, so implementations must be declared in this module and package.
 */
internal sealed interface FixedButtonScope {

    @Composable
    fun FixedButtonText(
        text: String,
        textColor: Color = TalroMexTheme.colors.foregroundGray0
    ) {
        // The style is always largeButton; only the color can be overridden.
        e2_2.c(
            text = text,
            color = textColor,
            style = TalroMexTheme.typography.largeButton
        )
    }
}
