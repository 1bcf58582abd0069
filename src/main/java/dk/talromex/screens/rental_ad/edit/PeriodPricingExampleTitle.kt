/*
 * Shows a period pricing example's period through the shared Title composable. The example's value
 * is rendered separately by PeriodPricingExampleBody.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.components.composables.text.Title

@Composable
internal fun PeriodPricingExampleTitle(
    example: RentalAdEditPricing.PeriodPricingExample
) {
    run {
        Title(text = example.period)
    }
}
