/*
 * Lists each period pricing example of a bottom sheet as a standalone cell, with the example's
 * title as the main content and its body as trailing content.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell

@Composable
internal fun PeriodPricingExamplesBottomSheetContent(
    bottomSheetContent: RentalAdEditPricingScreenContents.BottomSheetContent,
) {
    run {
        LazyColumn {
            // The cast throws if any other kind of bottom sheet content is passed, so callers must
            // show this only for PeriodPricingExamples.
            with(bottomSheetContent as RentalAdEditPricingScreenContents.BottomSheetContent.PeriodPricingExamples) {
                // Each period serves as the lazy item key, so periods must be distinct within the
                // list.
                items(
                    items = periodPricingExamples,
                    key = { it.period },
                ) { periodPricingExample ->
                    Cell(
                        style = Cell.Style.Standalone(),
                        content = {
                            PeriodPricingExampleTitle(example = periodPricingExample)
                        },
                        trailingContent = {
                            PeriodPricingExampleBody(example = periodPricingExample)
                        }
                    )
                }
            }
        }
    }
}
