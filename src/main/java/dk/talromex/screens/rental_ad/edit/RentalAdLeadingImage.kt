/*
 * Loads a rental ad option's image from its URL with Coil and shows it as a small cropped
 * thumbnail whose opacity follows the image's style.
 */
package dk.talromex.screens.rental_ad.edit

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.Sizes

private class RentalAdLeadingImage(private val option: RentalAdEditCoHost.Section.Element.RentalAds.Option) {

    @Composable
    operator fun invoke(cell: BoxScope) {
        // The car template drawable shows while loading and after a failed request; a null URL
        // gets the fallback, a plain drawable in the background colour.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(option.image.url)
                .placeholder(Assets.Rental.carTemplate.drawableResId)
                .error(Assets.Rental.carTemplate.drawableResId)
                .fallback(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(Sizes.Size(70.dp, 44.dp))
                .clip(TalroMexTheme.shapes.inner)
                .alpha(
                    when (option.image.style) {
                        // The when has no else branch, so it must cover every Style value;
                        // inactive images are drawn at 30 percent opacity.
                        RentalAdEditCoHost.Section.Element.RentalAds.Option.Image.Style.DEFAULT -> 1f
                        RentalAdEditCoHost.Section.Element.RentalAds.Option.Image.Style.INACTIVE -> 0.3f
                    }
                )
        )
    }
}
