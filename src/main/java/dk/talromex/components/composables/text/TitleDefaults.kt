/*
 * Supplies Title's default color and text style, both read from the current TalroMexTheme, so they
 * can only be read inside a composable.
 */
package dk.talromex.components.composables.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import dk.talromex.components.theme.TalroMexTheme

object TitleDefaults {
    val color: Color
        @Composable get() = TalroMexTheme.colors.foregroundGray100

    val style: TextStyle
        @Composable get() = TalroMexTheme.typography.bodyMStrong
}
