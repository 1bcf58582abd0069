/*
 * Loads and shows the thumbnail of one damage picture through Coil. The image source depends on
 * the item's upload state, and a car template drawable stands in whenever no real image is
 * available.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

internal class PictureThumbnail(
    private val item: RentalContractDamagePictureItem,
) {
    @Composable
    fun invoke() {
        // The request uses the local file path while uploading or after a failed upload, and the
        // remote URL once uploaded. The template drawable shows while loading, after a load error,
        // and when the data is null. Crop fills the carImage size and cuts off the overflow before
        // the inner shape clip.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(
                    when (item) {
                        is RentalContractDamagePictureItem.Failed -> item.pictureFilePath
                        is RentalContractDamagePictureItem.Uploaded -> item.picture.url
                        is RentalContractDamagePictureItem.Uploading -> item.pictureFilePath
                    }
                )
                .placeholder(Assets.Rental.carTemplate.drawableResId)
                .error(Assets.Rental.carTemplate.drawableResId)
                .fallback(Assets.Rental.carTemplate.drawableResId)
                .build(),
            modifier = Modifier
                .size(TalroMexTheme.sizes.carImage)
                .clip(TalroMexTheme.shapes.inner),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}
