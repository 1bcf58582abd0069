/*
 * Draws the co-host's icon, loaded with Coil, centred inside a round gray background. The icon is
 * tinted with the theme's gray foreground.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts.Section.Element.CoHost
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

// Tinted icon of the co-host inside a round gray background.
@Composable
internal fun CoHostIcon(
    coHostElement: CoHost,
) {
    run {
        // The modifier order matters here. Clipping before background makes the gray fill
        // circular, and padding after background keeps the gray inside the padding, so the
        // circle's diameter is defaultIcon plus two times spacing1.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .clip(TalroMexTheme.shapes.circle)
                .background(TalroMexTheme.colors.backgroundGray10)
                .padding(SpacingTokens.spacing1),
        ) {
            // The tint replaces the icon's own colors with foregroundGray100. No placeholder or
            // error image is set, so if loading fails only the gray circle at full size remains.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(coHostElement.icon).build(),
                contentDescription = null,
                modifier = Modifier.size(TalroMexTheme.sizes.defaultIcon),
                colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
            )
        }
    }
}
