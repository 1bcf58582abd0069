/*
 * Shows a rental's cancellation policy in a modal bottom sheet: a top bar with the given title,
 * then a text cell with the policy description, followed by one row per fee rate pairing its label
 * with its value.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme

/**
 * The top bar and the sheet both receive the same close callback, so closing from either one calls
 * onBottomSheetClosed; the caller owns sheetState and shares it between them.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun RentalCancellationPolicyScreenModalBottomSheet(
    onBottomSheetClosed: () -> Unit,
    sheetState: SheetState,
    title: String,
    rentalCancellationPolicy: RentalCancellationPolicy,
) {
    // Rates appear in list order after the description cell, and an empty feeRates list leaves the
    // description as the only body content.
    ScreenModalBottomSheet(
        topContent = {
            ScreenModalBottomSheetTopBar(
                onBottomSheetClosed = { onBottomSheetClosed() },
                sheetState = sheetState,
                title = title,
            )
        },
        onBottomSheetClosed = { onBottomSheetClosed() },
        sheetState = sheetState,
        bodyContent = {
            Cell(
                style = Cell.Style.Regular(),
                content = {
                    Text(
                        text = rentalCancellationPolicy.description,
                        style = TalroMexTheme.typography.bodyM,
                    )
                },
            )

            rentalCancellationPolicy.feeRates.forEach { rate ->
                Cell(
                    style = Cell.Style.Standalone(),
                    content = {
                        Text(
                            text = rate.label,
                            style = TalroMexTheme.typography.bodyM,
                        )
                    },
                    trailingContent = {
                        Text(
                            text = rate.value,
                            style = TalroMexTheme.typography.bodyM,
                        )
                    },
                )
            }
        },
    )
}
