/*
 * Draws the down chevron for a how-it-works expandable paragraph. It is tinted with the theme's
 * foregroundGray100 and rotated by an animated angle that follows the paragraph's expanded flag.
 * The item is cast again on each composition, so it must be an ExpandableParagraph.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem
import o0.b_2

internal class HowItWorksExpandIcon(
    private val item: HowItWorksSectionItem,
) : @Composable (b_2.() -> Unit) {

    @Composable
    override fun invoke(cell: b_2) {
        // Turns the chevron upside down while the paragraph is expanded
        val rotation = animateFloatAsState(
            targetValue = if ((item as HowItWorksSectionItem.ExpandableParagraph).expanded) -180f else 0f,
            label = "HowItWorksExpandedImageRotationAnimation",
        )
        // With a null contentDescription, accessibility services treat the chevron as decorative.
        Image(
            painter = painterResource(id = Assets.Navigation.Cell.down.drawableResId),
            contentDescription = null,
            modifier = Modifier.rotate(rotation.value),
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
        )
    }
}
