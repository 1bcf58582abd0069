/*
 * Renders a full-width secondary button in the red style that confirms turning dynamic pricing
 * off. Its label comes from the seasonal-pricing bottom sheet strings.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

@Composable
internal fun DisableDynamicPricingConfirmButton(
    viewModel: RentalAdEditPricingViewModel
) {
    run {
        // A click first reports the sheet as closed and only then sends the disable confirmation
        // to the view model, so both calls happen in that order on every click.
        SecondaryMediumButton(
            onClick = {
                viewModel.onBottomSheetClosed()
                viewModel.onDynamicPricingDisableConfirmation()
            },
            text = L10n.RentalAd.Owner.Pricing.SeasonalPricing.BottomSheet.button,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
