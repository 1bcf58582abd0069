/*
 * Shows one period pricing example's value as a single Text in the theme's strong small body
 * style. PeriodPricingExampleTitle shows the same example's period.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.components.theme.TalroMexTheme

@Composable
internal fun PeriodPricingExampleBody(
    example: RentalAdEditPricing.PeriodPricingExample
) {
    run {
        Text(
            text = example.value,
            style = TalroMexTheme.typography.bodySStrong
        )
    }
}
