/*
 * Shows a camera flash toggle whose icon and spoken label follow the FlashState it is given. The
 * composable holds no state of its own, so onClick has to change the state passed back in before
 * the icon changes.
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
import dk.talromex.domain.model.camera.FlashState
import dk.talromex.utils.L10n

@Composable
fun FlashButton(
    onClick: () -> Unit,
    state: FlashState?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Nothing is shown while the flash state is unknown
    if (state != null) {
        Image(
            painter = painterResource(
                when (state) {
                    FlashState.OFF -> Assets.Component.Camera.Flash.off
                    FlashState.ON -> Assets.Component.Camera.Flash.on
                }.drawableResId,
            ),
            contentDescription = when (state) {
                FlashState.OFF -> L10n.Shared.Camera.turnFlashOn
                FlashState.ON -> L10n.Shared.Camera.turnFlashOff
            },
            modifier = modifier
                .clip(TalroMexTheme.shapes.circle)
                .clickable(enabled = enabled, onClick = onClick)
                .padding(SpacingTokens.spacing4),
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray0),
        )
    }
}
