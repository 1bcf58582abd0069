/*
 * Shows a user's rental image, loaded from its URL with Coil, and takes its shape, size and
 * placeholder from the image's style. The circle style gets the theme's circle shape and avatar
 * size. The normal style gets the inner shape and car image size. If the load fails, a plain
 * background color fills the box instead.
 */
package dk.talromex.screens.composables.rental

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import dk.talromex.backend.model.domain.users.UserRentalImage
import dk.talromex.backend.model.domain.users.UserRentalImage.Style
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import coil3.request.error
import coil3.request.placeholder
import androidx.compose.ui.layout.ContentScale

@Composable
fun UserRentalImageView(
    image: UserRentalImage?,
) {
    // A null image emits nothing, so no space is reserved for it.
    if (image == null) return

    val shape = when (image.style) {
        Style.CIRCLE -> TalroMexTheme.shapes.circle
        Style.NORMAL -> TalroMexTheme.shapes.inner
    }

    // Width and height branch on the same style as the shape, so a circle clip is always paired
    // with the avatar dimensions.
    val height = when (image.style) {
        Style.CIRCLE -> TalroMexTheme.sizes.avatar.height
        Style.NORMAL -> TalroMexTheme.sizes.carImage.height
    }
    val width = when (image.style) {
        Style.CIRCLE -> TalroMexTheme.sizes.avatar.width
        Style.NORMAL -> TalroMexTheme.sizes.carImage.width
    }

    // Crop scaling fills the fixed size box, so the clip shape trims the picture itself rather
    // than empty margins.
    AsyncImage(
        model = (
            (
                ImageRequest.Builder(LocalContext.current)
                    .data(image.url)).placeholder(
                when (image.style) {
                    // The placeholder shows only while the request is loading; the error drawable
                    // replaces it only when the load fails.
                    Style.CIRCLE -> Assets.Avatar.Rounded.w48.drawableResId
                    Style.NORMAL -> Assets.Rental.carTemplate.drawableResId
                }
            )).error(
            ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb())
        ).build(),
        contentDescription = null,
        modifier = Modifier.size(width, height)
            .clip(shape),
        contentScale = ContentScale.Crop
    )
}
