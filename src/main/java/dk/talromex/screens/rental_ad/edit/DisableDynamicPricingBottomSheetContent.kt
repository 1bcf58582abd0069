/*
 * Builds the scrollable body of the disable-dynamic-pricing sheet. It is a column of three
 * regular-style cells, and each cell pairs a trailing icon with a text, both taken from
 * RentalAdEditPricingActivityComposables.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.Cell

@Composable
internal fun DisableDynamicPricingBottomSheetContent(
    scrollState: ScrollState
) {
    run {
        // The scroll state comes from the caller rather than being remembered here, so the caller
        // can hand the same instance to the bottom bar's divider.
        Column(modifier = Modifier.verticalScroll(scrollState)) {
            // The cells render top to bottom in declaration order: earnings, then rates, then time
            // saving.
            Cell(
                style = Cell.Style.Regular(),
                trailingContent = RentalAdEditPricingActivityComposables.maximiseEarningsIcon,
                content = RentalAdEditPricingActivityComposables.maximiseEarningsText
            )
            Cell(
                style = Cell.Style.Regular(),
                trailingContent = RentalAdEditPricingActivityComposables.personaliseRatesIcon,
                content = RentalAdEditPricingActivityComposables.personaliseRatesText
            )
            Cell(
                style = Cell.Style.Regular(),
                trailingContent = RentalAdEditPricingActivityComposables.saveTimeIcon,
                content = RentalAdEditPricingActivityComposables.saveTimeText
            )
        }
    }
}
