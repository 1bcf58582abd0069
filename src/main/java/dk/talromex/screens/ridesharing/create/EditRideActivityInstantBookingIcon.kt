/*
 * Draws a checkmark image that follows the instant-booking flag. When true it shows the selected
 * asset tinted blue, and otherwise the unselected asset tinted gray. The image has no content
 * description, so screen readers skip it.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

class EditRideActivityInstantBookingIcon internal constructor(
    private val instantBooking: Boolean,
) {
    @Composable
    fun BoxScope.invoke() {
        val drawableResource = when {
            instantBooking -> Assets.Component.Checkmark.selected.drawableResId
            else -> Assets.Component.Checkmark.unselected.drawableResId
        }
        Image(
            painter = painterResource(drawableResource),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                when {
                    // Both this tint and the asset above are chosen from the same flag, so they
                    // always match.
                    instantBooking -> TalroMexTheme.colors.foregroundBlue60
                    else -> TalroMexTheme.colors.foregroundGray40
                }
            )
        )
    }
}
