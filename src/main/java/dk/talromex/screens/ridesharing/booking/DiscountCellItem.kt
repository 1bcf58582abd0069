/*
 * Builds the discount row of a lazy list as a regular cell, with the coupon code title as content
 * and the formatted discount amount as trailing content, both built from the same screen contents.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell

internal class DiscountCellItem(
    private val contents: RideBookingPaymentScreenContents,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Cell(
            style = Cell.Style.Regular(),
            content = DiscountCouponCodeTitle(contents = contents),
            trailingContent = DiscountAmountText(contents = contents),
        )
    }
}
