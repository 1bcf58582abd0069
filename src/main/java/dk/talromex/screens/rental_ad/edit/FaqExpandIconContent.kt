/*
 * Draws the down chevron of an FAQ row in gray. Its rotation is animated and follows the expanded
 * flag of the item given at construction.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import o0.b_2

class FaqExpandIconContent(
    private val faqSectionItem: RentalAdEditInstantBookingActivity.FaqSectionItem,
) : Function3<b_2, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: b_2, composer: Composer, changed: Int) {
        // The item must be an ExpandableElement, or the cast throws ClassCastException. When
        // expanded turns true, the target moves from 0 to -180, so the arrow animates half a turn
        // to point up, and back to 0 on collapse.
        val rotation by animateFloatAsState(
            targetValue = if ((faqSectionItem as RentalAdEditInstantBookingActivity.FaqSectionItem.ExpandableElement).expanded) -180f else 0f,
        )
        // With no content description, accessibility services treat the arrow as decorative.
        Image(
            painter = painterResource(Assets.Navigation.Cell.down.drawableResId),
            contentDescription = null,
            modifier = Modifier.rotate(rotation),
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
        )
    }
}
