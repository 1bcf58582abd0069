package dk.talromex.composables.rows

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme

object InputRowViewDefaults {
    const val TextAreaHeightInLines = 4

    /**
     * Composable getter reads the current TalroMexTheme, so each access reflects the active theme
     * colors.
     */
    val focusedBorder: Borders.Border
        @Composable
        get() = Borders.Border(
            width = 2.dp,
            color = TalroMexTheme.colors.foregroundBlue60
        )

    val unfocusedBorder: Borders.Border
        @Composable
        get() = TalroMexTheme.borders.interactive
}
