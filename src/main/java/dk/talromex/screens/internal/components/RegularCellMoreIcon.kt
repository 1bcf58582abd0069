/*
 * Provides a Box slot that draws the cell "more" navigation drawable tinted with the theme's
 * foregroundGray70 color, for the regular cell.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

internal object RegularCellMoreIcon {
    /**
     * The gray tint recolors the drawable's opaque pixels, and because the content description is
     * null, accessibility services treat the icon as decorative.
     */
    val content: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = Assets.Navigation.Cell.more.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
        )
    }
}
