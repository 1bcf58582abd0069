/*
 * Shows the edited extra-kilometre price as read-only currency text, found among the loaded price
 * options.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.logger.LocalLogger
import dk.talromex.components.composables.text.ReadOnlyTextLine

@Composable
internal fun ExtraKilometerPriceValue(
    contents: RentalAdEditPricingScreenContents,
) {
    run {
        ReadOnlyTextLine(
            text = contents.rentalAdEditPricing.extraKilometerPrices.first {
                // first throws if the edited price is not among the loaded options, so both lists
                // must stay in step.
                it == contents.updateRentalAdEditPricing.extraKilometerPrice
            }.let {
                CurrencyUtils.format(it, LocalLogger.current)
            }
        )
    }
}
