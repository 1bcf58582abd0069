/*
 * Loads the car picture for the booking header from its URL with Coil. The rental car template
 * drawable is shown while loading and again if loading fails. The image is sized from the theme's
 * car image size and clipped to the inner shape. FillBounds stretches it, so a picture with a
 * different aspect ratio is distorted.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

@Composable
internal fun TopViewImage(top: RentalBookingOptions.Top) {
    val sizes = TalroMexTheme.sizes
    val shapes = TalroMexTheme.shapes

    // `with` exposes the template's drawableResId, so placeholder and error use the same drawable.
    val imageRequest = with(Assets.Rental.carTemplate) {
        ImageRequest.Builder(LocalContext.current)
            .placeholder(drawableResId)
            .data(top.pictureUrl)
            .error(drawableResId)
            .build()
    }

    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = Modifier
            .size(sizes.carImage)
            .clip(shape = shapes.inner),
        contentScale = ContentScale.FillBounds
    )
}
