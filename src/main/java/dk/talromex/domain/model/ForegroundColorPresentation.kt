/*
 * Resolves a backend foreground colour to the matching colour of the current TalroMexTheme, so the
 * returned value follows the active theme rather than a fixed RGB value.
 */
package dk.talromex.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.components.theme.TalroMexTheme

object ForegroundColorPresentation {
    /**
     * Unlike the background mapping, this one has no custom hex case. Each constant maps to the
     * theme field of the same name. Because this when is an expression without an else branch,
     * adding a new constant causes a compile error until it is mapped here.
     */
    @Composable
    fun ForegroundColor.toThemedColor(): Color =
        when (this) {
            ForegroundColor.ForegroundBlue60 -> TalroMexTheme.colors.foregroundBlue60
            ForegroundColor.ForegroundBlue100 -> TalroMexTheme.colors.foregroundBlue100
            ForegroundColor.ForegroundGray0 -> TalroMexTheme.colors.foregroundGray0
            ForegroundColor.ForegroundGray40 -> TalroMexTheme.colors.foregroundGray40
            ForegroundColor.ForegroundGray70 -> TalroMexTheme.colors.foregroundGray70
            ForegroundColor.ForegroundGray100 -> TalroMexTheme.colors.foregroundGray100
            ForegroundColor.ForegroundGreen60 -> TalroMexTheme.colors.foregroundGreen60
            ForegroundColor.ForegroundGreen100 -> TalroMexTheme.colors.foregroundGreen100
            ForegroundColor.ForegroundRed60 -> TalroMexTheme.colors.foregroundRed60
            ForegroundColor.ForegroundRed100 -> TalroMexTheme.colors.foregroundRed100
            ForegroundColor.ForegroundYellow60 -> TalroMexTheme.colors.foregroundYellow60
            ForegroundColor.ForegroundYellow100 -> TalroMexTheme.colors.foregroundYellow100
        }
}
