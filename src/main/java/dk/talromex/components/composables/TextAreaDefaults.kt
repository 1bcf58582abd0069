package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import dk.talromex.components.theme.TalroMexTheme

object TextAreaDefaults {
    /**
     * These getters are composable because they read TalroMexTheme, so each access resolves against
     * the current theme.
     */
    val textStyle: TextStyle
        @Composable
        get() = TalroMexTheme.typography.bodyM

    val titleColor: Color
        @Composable
        get() = TalroMexTheme.colors.foregroundGray100
}
