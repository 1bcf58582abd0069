/*
 * Provides a circular, tappable help icon for the camera screen, using the account support
 * drawable tinted with foregroundGray0.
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
fun QuestionMarkButton(
    onClick: () -> Unit,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The modifiers follow the same order as the flash button: circle clip, then clickable, then
    // spacing4 padding, so the inset is part of the tap target and the ripple stays circular. A
    // null contentDescription leaves the icon without a spoken label.
    Image(
        painter = painterResource(
            Assets.Account.support.drawableResId,
        ),
        contentDescription = contentDescription,
        modifier = modifier
            .clip(TalroMexTheme.shapes.circle)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(SpacingTokens.spacing4),
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray0),
    )
}
