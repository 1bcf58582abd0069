/*
 * Renders the ride's discount amount as green body text for a cell's trailing slot, formatting it
 * with the pricing currency code and the composition's logger.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.logger.LocalLogger
import androidx.compose.foundation.layout.BoxScope

internal class DiscountAmountText(
    private val contents: RideBookingPaymentScreenContents,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(cellScope: BoxScope) {
        // A null discount amount is passed to the formatter as 0f, so the text is still shown.
        val formatted = CurrencyUtils.format(
            contents.ridePricing.discountAmount ?: 0f,
            contents.ridePricing.currencyCode,
            LocalLogger.current,
        )
        Text(
            text = formatted,
            style = TalroMexTheme.typography.bodyM.copy(
                color = TalroMexTheme.colors.foregroundGreen60,
            )
        )
    }
}
