/*
 * Provides a circular, tappable close icon for the camera screen, tinted with the theme's
 * foregroundGray0 color.
 */
package dk.talromex.composables.camera

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

@Composable
fun CloseButton(
    onClick: () -> Unit,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Padding comes after clickable, so the spacing2 inset lies inside the touch area and enlarges
    // the tap target, while the earlier circle clip keeps the press ripple circular. A null
    // contentDescription leaves the icon without a spoken label.
    Image(
        painter = painterResource(Assets.Navigation.TopBar.close.drawableResId),
        contentDescription = contentDescription,
        modifier = modifier
            .clip(TalroMexTheme.shapes.circle)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(SpacingTokens.spacing2),
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray0),
    )
}
