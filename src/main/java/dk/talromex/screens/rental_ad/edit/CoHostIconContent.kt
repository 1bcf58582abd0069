/*
 * Loads the co-host's avatar with Coil into an image of the theme's avatar size. The image is
 * clipped to a circle and cropped to fill it.
 */
package dk.talromex.screens.rental_ad.edit

import android.graphics.drawable.ColorDrawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts.Section.Element.CoHost
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.layout.ContentScale
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

// Round avatar of the co-host, with the default avatar and a plain background as stand-ins.
@Composable
internal fun CoHostAvatar(
    coHostElement: CoHost,
) {
    run {
        // Both the placeholder shown while loading and the image shown on a failed load use the
        // rounded 48 avatar asset. Coil uses the fallback when the data is null, and here that
        // fallback is a flat ColorDrawable in the plain background color.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(coHostElement.avatar)
                .placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                .error(Assets.Avatar.Rounded.w48.drawableResId)
                .fallback(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                .build(),
            contentDescription = null,
            modifier = Modifier.size(TalroMexTheme.sizes.avatar)
                .clip(TalroMexTheme.shapes.circle),
            contentScale = ContentScale.Crop,
        )
    }
}
