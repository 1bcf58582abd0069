/*
 * Renders the camera-rotate drawable as a circular, clickable image tinted with the theme's
 * foreground gray, with no enabled or loading state.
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

/**
 * A round, tinted button for switching between cameras.
 */
@Composable
fun SwitchCameraButton(
    onClick: () -> Unit,
    contentDescription: String?,
    modifier: Modifier = Modifier
) {
    // clip and clickable come before padding, so the circular ripple and touch area include the
    // spacing4 inset around the icon, and the tint recolors the drawable whatever its own colors
    // are.
    Image(
        painter = painterResource(Assets.Component.Camera.rotate.drawableResId),
        contentDescription = contentDescription,
        modifier = modifier
            .clip(TalroMexTheme.shapes.circle)
            .clickable(onClick = onClick)
            .padding(SpacingTokens.spacing4),
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray0)
    )
}
