package dk.talromex.components.composables.text

import androidx.compose.ui.text.TextStyle

import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 *  Contains default values for [Subtitle]
 */
object SubtitleDefaults {

    /**
     * The default color applied to the [Subtitle] text.
     */
    val color: Color
        /**
         * The getter is composable because it reads the current theme, so it only works inside
         * composition.
         */
        @Composable
        get() = TalroMexTheme.colors.foregroundGray100

    /**
     * The default style applied to [Subtitle].
     */
    val style: TextStyle
        @Composable
        get() = TalroMexTheme.typography.bodyS
}
