/*
 * Lays out the footer of the disable-dynamic-pricing sheet. It draws a divider driven by the
 * scroll state it is given, then a regular-style cell that holds the confirm button, and it passes
 * the view model through to that button.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom

@Composable
internal fun DisableDynamicPricingBottomSheetBottomBar(
    scrollState: ScrollState,
    viewModel: RentalAdEditPricingViewModel
) {
    run {
        DividerOnScrollBottom(scrollState = scrollState)
        Cell(
            style = Cell.Style.Regular(),
            content = { DisableDynamicPricingConfirmButton(viewModel) }
        )
    }
}
