/*
 * Shows the car's thumbnail as a fixed-size, clipped and cropped image inside a cell's box, loaded
 * asynchronously with Coil.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.fallback
import coil3.request.placeholder
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

/**
 * The thumbnail field of this status snapshot is the only input to the image request.
 */
internal class RentalAdKeylessStatusCarImageCell(
    private val rentalAdKeylessStatus: RentalAdKeylessStatus,
) {

    /**
     * The placeholder covers the load and the fallback covers null thumbnail data, so the car
     * template shows in both cases. Crop then fills the themed size while keeping the aspect
     * ratio, trimming any overflowing edges.
     */
    @Composable
    operator fun invoke(cellContentScope: BoxScope) {
        // The car template drawable stands in for the thumbnail.
        val image = (
            (
                ImageRequest.Builder(LocalContext.current).data(rentalAdKeylessStatus.thumbnail)).placeholder(
                Assets.Rental.carTemplate.drawableResId,
            )).fallback(
            Assets.Rental.carTemplate.drawableResId,
        ).build()
        // The second argument is null; size and shape come from TalroMexTheme so car images match.
        AsyncImage(
            image,
            null,
            (
                Modifier.size(TalroMexTheme.sizes.carImage)).clip(
                TalroMexTheme.shapes.inner,
            ),
            contentScale = ContentScale.Crop,
        )
    }
}
