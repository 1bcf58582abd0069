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
import i5.i_2
import i5.n_2
import o0.b_2
import t1.k_2
import U4.w_2

/**
 * Renders the renter's avatar for a rental selection; only valid for
 * RentalAdCalendarSelectionItem.Rental items.
 */
internal class RenterAvatarCell(private val rentalAdCalendarSelectionItem: RentalAdCalendarSelectionItem) {
    @Composable
    operator fun invoke(cell: b_2) {
        // The cast throws ClassCastException if this cell is given any other kind of selection
        // item.
        val avatarUrl = (rentalAdCalendarSelectionItem as RentalAdCalendarSelectionItem.Rental).renterAvatar
        val request = i_2.a_2(LocalContext.current).f(avatarUrl)
        val rounded = Assets.Avatar.Rounded

        // Shown at a fixed 42 by 42 dp and clipped to the theme's circle shape.
        w_2.a(
            n_2
                .x(
                    n_2.g(n_2.d(request, rounded.w48.drawableResId), rounded.w48.drawableResId),
                    ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()),
                )
                .d(),
            null,
            Modifier
                .size(Sizes.Size(42.dp, 42.dp))
                .clip(TalroMexTheme.shapes.circle),
            contentScale = k_2.a.a(),
        )
    }
}
