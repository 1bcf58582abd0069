package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import dk.talromex.components.theme.TalroMexTheme

internal object TextCellDefaults {
    /**
     * This is bodyM with its color replaced by foregroundGray100. It is read in composition from
     * TalroMexTheme.
     */
    val style: TextStyle
        @Composable get() = with(TalroMexTheme) {
            typography.bodyM.copy(
                color = colors.foregroundGray100,
            )
        }
}
