/*
 * Provides a Box slot that draws the keyless account drawable tinted with the theme's
 * foregroundGreen60 color, to pair with the end-aligned text cell.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

internal object EndAlignedTextCellKeylessIcon {
    /**
     * The tint recolors every opaque pixel of the drawable in the theme green, and a null content
     * description marks the image as decorative for accessibility.
     */
    val content: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = Assets.Account.keyless.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGreen60)
        )
    }
}
