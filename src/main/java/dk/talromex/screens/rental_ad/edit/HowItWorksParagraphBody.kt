/*
 * Shows a how-it-works paragraph's body as a TextCell. Because it takes an
 * AnimatedVisibilityScope, an instance fits where an AnimatedVisibility content lambda is
 * expected, so the body appears and disappears with that animation.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.TextCell

internal class HowItWorksParagraphBody(
    private val paragraph: RentalAdEditDeliveryRadius.HowItWorksSection.Paragraph,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) = TextCell(text = paragraph.body)
}
