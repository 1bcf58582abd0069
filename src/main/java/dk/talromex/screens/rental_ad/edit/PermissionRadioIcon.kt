/*
 * Draws a radio-button icon for a permission choice, taking both the drawable and its tint from
 * the single selected flag the instance holds.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

private class PermissionRadioIcon(private val selected: Boolean) {

    @Composable
    operator fun invoke(cell: BoxScope) {
        // A true flag picks the selected radio asset; false picks the unselected one.
        val icon = when (selected) {
            true -> Assets.Component.Radio.selected
            else -> Assets.Component.Radio.unselected
        }

        // The null content description marks the icon as decorative, and the tint is blue when
        // selected, gray otherwise.
        Image(
            painter = painterResource(id = icon.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                when (selected) {
                    true -> TalroMexTheme.colors.foregroundBlue60
                    else -> TalroMexTheme.colors.foregroundGray40
                }
            )
        )
    }
}
