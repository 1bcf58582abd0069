/*
 * Shows the pricing section's explanation as a plain TextCell. Its LazyItemScope parameter matches
 * a lazy list item's content lambda, so an instance can be passed straight in as an item.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.TextCell

internal class PricingSectionExplanation(
    private val pricingSection: RentalAdEditDeliveryRadius.PricingSection,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) = TextCell(pricingSection.explanation)
}
