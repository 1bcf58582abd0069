/*
 * Loads a user element's avatar with Coil and draws it as a circular image at the theme's avatar
 * size.
 */
package dk.talromex.screens.rental_ad.edit

import android.graphics.drawable.ColorDrawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

internal class UserViewAvatar(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        val context = LocalContext.current
        // The rounded avatar drawable stands in while the image loads and also when loading fails.
        // Coil shows the plain background colour instead when the avatar data is null.
        val imageRequest =
            ImageRequest.Builder(context).data(userElement.avatar).placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                .error(
                    Assets.Avatar.Rounded.w48.drawableResId,
                ).fallback(
                ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()),
            ).build()
        // `Crop` fills the whole square before the circle clip is applied, so non-square images
        // are not letterboxed. The null description leaves the image out of accessibility
        // announcements.
        AsyncImage(
            imageRequest,
            contentDescription = null,
            modifier =
                Modifier
                    .size(TalroMexTheme.sizes.avatar)
                    .clip(TalroMexTheme.shapes.circle),
            contentScale = ContentScale.Crop,
        )
    }
}
