/*
 * Loads the renter's avatar from the URL on a Rental selection item with Coil and shows it as a 42
 * by 42 dp circle inside a box cell. The request builder needs the current composition's context,
 * and the image settings are applied before build.
 */
package dk.talromex.screens.rental_ad.edit

import android.graphics.drawable.ColorDrawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.Sizes
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

internal class RenterAvatarCell(private val rentalAdCalendarSelectionItem: RentalAdCalendarSelectionItem) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        // Only Rental items are valid here, and any other selection type throws on this cast.
        val avatarUrl = (rentalAdCalendarSelectionItem as RentalAdCalendarSelectionItem.Rental).renterAvatar
        val request = ImageRequest.Builder(LocalContext.current).data(avatarUrl)
        val rounded = Assets.Avatar.Rounded

        AsyncImage(
            request
                .placeholder(rounded.w48.drawableResId).error(rounded.w48.drawableResId)
                .fallback(
                    ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()),
                )
                .build(),
            null,
            Modifier
                .size(Sizes.Size(42.dp, 42.dp))
                .clip(TalroMexTheme.shapes.circle),
            contentScale = ContentScale.Crop,
        )
    }
}
