package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell

private class `RentalAdEditPricingActivityBottomSheet$99`(
    private val bottomSheetContent: RentalAdEditPricingScreenContents.BottomSheetContent,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        LazyColumn {
            // The cast throws if this sheet is opened with any content other than
            // PeriodPricingExamples.
            with(bottomSheetContent as RentalAdEditPricingScreenContents.BottomSheetContent.PeriodPricingExamples) {
                // Each example's period is its list key, so periods must be unique; duplicate keys
                // make LazyColumn throw.
                items(
                    items = periodPricingExamples,
                    key = { it.period },
                ) { periodPricingExample ->
                    Cell(
                        cellStyle = Cell.Style.Standalone(),
                        text = {
                            PeriodPricingExampleTitle(example = periodPricingExample)
                        },
                        subtext = {
                            PeriodPricingExampleBody(example = periodPricingExample)
                        }
                    )
                }
            }
        }
    }
}
