/*
 * Draws a checkmark whose drawable and tint both follow the selected flag given at construction:
 * when selected, the selected asset is tinted blue; otherwise the unselected asset is tinted gray.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

internal class GroupOptionsCheckmarkIcon(private val selected: Boolean) {

    @Composable
    operator fun invoke(cell: BoxScope) {
        val name = when {
            selected -> Assets.Component.Checkmark.selected.drawableResId
            else -> Assets.Component.Checkmark.unselected.drawableResId
        }
        val color = when {
            selected -> TalroMexTheme.colors.foregroundBlue60
            else -> TalroMexTheme.colors.foregroundGray40

        }
        // The content description is null, so accessibility services treat the image as
        // decorative.
        Image(
            painter = painterResource(name),
            null,
            colorFilter = ColorFilter.tint(color)
        )
    }
}
