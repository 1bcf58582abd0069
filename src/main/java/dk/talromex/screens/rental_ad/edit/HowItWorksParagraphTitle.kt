/*
 * Renders a how-it-works paragraph's title with the Title composable. Because it takes a
 * ColumnScope, an instance can be passed wherever column-scoped content is expected.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal class HowItWorksParagraphTitle(
    private val paragraph: RentalAdEditDeliveryRadius.HowItWorksSection.Paragraph,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(cell: ColumnScope) = Title(text = paragraph.title)
}
