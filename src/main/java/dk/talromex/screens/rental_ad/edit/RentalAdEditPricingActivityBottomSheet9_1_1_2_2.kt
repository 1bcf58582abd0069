package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.components.theme.TalroMexTheme

/**
 * Shows one pricing example's value in strong body text, paired with the period title.
 */
private class RentalAdEditPricingActivityBottomSheet9_1_1_2_2(
    private val periodPricingExample: RentalAdEditPricing.PeriodPricingExample
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = periodPricingExample.value,
            style = TalroMexTheme.typography.bodySStrong
        )
    }
}
