/*
 * Draws the radio indicator for a payment card cell, choosing both the drawable and its tint from
 * a single selected flag.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

internal class PaymentCardRadioIcon(
    private val selected: Boolean,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(cellScope: BoxScope) {
        // The same flag drives this asset choice and the tint below, so the shape and the color
        // always agree.
        val iconRes = if (selected) Assets.Component.Radio.selected
        else Assets.Component.Radio.unselected
        Image(
            painter = painterResource(iconRes.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                if (selected) TalroMexTheme.colors.foregroundBlue60
                else TalroMexTheme.colors.foregroundGray40
            ),
        )
    }
}
