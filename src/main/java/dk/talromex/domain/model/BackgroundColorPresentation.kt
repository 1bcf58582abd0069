/*
 * Resolves a backend background colour to a Compose Color. Named palette entries are read from the
 * current TalroMexTheme colours, so the result follows whichever theme is active where it is
 * called. The custom-hex case is parsed directly and bypasses the theme. Because the theme is read
 * through the composition, the conversion has to run inside a composable.
 */
package dk.talromex.domain.model

import android.graphics.Color as AndroidColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.components.theme.TalroMexTheme

object BackgroundColorPresentation {
    /**
     * The when checks subtypes with is and has no else branch, so it stays exhaustive over the
     * sealed hierarchy. For the custom case, Android's Color.parseColor accepts strings such as
     * #RRGGBB or #AARRGGBB; for example "#FF0000" yields opaque red. It throws
     * IllegalArgumentException for an unrecognised string, and nothing here catches that.
     */
    @Composable
    fun BackgroundColor.toThemedColor(): Color =
        when (this) {
            is BackgroundColor.BackgroundBlue5 -> TalroMexTheme.colors.backgroundBlue5
            is BackgroundColor.BackgroundBlue10 -> TalroMexTheme.colors.backgroundBlue10
            is BackgroundColor.BackgroundBlue60 -> TalroMexTheme.colors.backgroundBlue60
            is BackgroundColor.BackgroundBrand -> TalroMexTheme.colors.backgroundBrand
            is BackgroundColor.BackgroundGray0 -> TalroMexTheme.colors.backgroundGray0
            is BackgroundColor.BackgroundGray10 -> TalroMexTheme.colors.backgroundGray10
            is BackgroundColor.BackgroundGray30 -> TalroMexTheme.colors.backgroundGray30
            is BackgroundColor.BackgroundGreen5 -> TalroMexTheme.colors.backgroundGreen5
            is BackgroundColor.BackgroundGreen10 -> TalroMexTheme.colors.backgroundGreen10
            is BackgroundColor.BackgroundGreen60 -> TalroMexTheme.colors.backgroundGreen60
            is BackgroundColor.BackgroundRed5 -> TalroMexTheme.colors.backgroundRed5
            is BackgroundColor.BackgroundRed10 -> TalroMexTheme.colors.backgroundRed10
            is BackgroundColor.BackgroundRed60 -> TalroMexTheme.colors.backgroundRed60
            is BackgroundColor.BackgroundYellow5 -> TalroMexTheme.colors.backgroundYellow5
            is BackgroundColor.BackgroundYellow10 -> TalroMexTheme.colors.backgroundYellow10
            is BackgroundColor.BackgroundYellow60 -> TalroMexTheme.colors.backgroundYellow60
            is BackgroundColor.BackgroundCustomHex -> Color(AndroidColor.parseColor(this.hexColor))
        }
}
