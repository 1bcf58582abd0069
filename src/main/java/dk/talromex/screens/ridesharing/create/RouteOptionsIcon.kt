/*
 * Draws the checkmark for the flexible-booking route option. The flexBooking flag picks both the
 * drawable and its tint, so the shape and colour always agree.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.res.painterResource

@Composable
internal fun BoxScope.RouteOptionsIcon(
    flexBooking: Boolean,
) {
    // The drawables and colours are the same as CheckmarkIcon's, so this row looks like the other
    // toggle rows in the form.
    Image(
        painter = painterResource(
            id = when {
                flexBooking -> Assets.Component.Checkmark.selected.drawableResId
                else -> Assets.Component.Checkmark.unselected.drawableResId
            },
        ),
        contentDescription = null,
        colorFilter = ColorFilter.tint(
            when {
                // Selected gives foregroundBlue60 and unselected gives foregroundGray40. With no
                // content description, screen readers treat the icon as decorative.
                flexBooking -> TalroMexTheme.colors.foregroundBlue60
                else -> TalroMexTheme.colors.foregroundGray40
            },
        ),
    )
}
