package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.Cell

/**
 * Scrollable body of the sheet: three regular cells, each with its own fixed trailing and main
 * content.
 */
private class RentalAdEditPricingActivityBottomSheet3(
    private val scrollState: ScrollState
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The same ScrollState goes to the footer's DividerOnScrollBottom, so that divider follows
        // this column's scroll position.
        Column(modifier = Modifier.verticalScroll(scrollState)) {
            Cell(
                style = Cell.Style.Regular(),
                trailingContent = `ComposableSingletons$RentalAdEditPricingActivityKt`.lambda_2,
                content = `ComposableSingletons$RentalAdEditPricingActivityKt`.lambda_3
            )
            Cell(
                style = Cell.Style.Regular(),
                trailingContent = `ComposableSingletons$RentalAdEditPricingActivityKt`.lambda_4,
                content = `ComposableSingletons$RentalAdEditPricingActivityKt`.lambda_5
            )
            Cell(
                style = Cell.Style.Regular(),
                trailingContent = `ComposableSingletons$RentalAdEditPricingActivityKt`.lambda_6,
                content = `ComposableSingletons$RentalAdEditPricingActivityKt`.lambda_7
            )
        }
    }
}
