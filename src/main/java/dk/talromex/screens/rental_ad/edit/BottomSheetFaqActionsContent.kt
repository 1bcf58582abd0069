/*
 * Fills the bottom sheet for an FAQ action with one standalone cell per entry of that action's
 * sheet content, each pairing a paragraph title cell above its value cell.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import androidx.compose.foundation.layout.ColumnScope

private class BottomSheetFaqActionsContent(
    private val bottomSheetContent: RentalAdEditInstantBookingScreenContents.BottomSheetContent,
) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) = with(cellScope) {
        // The cast throws unless the sheet content is the FaqAction case.
        val action =
            (bottomSheetContent as RentalAdEditInstantBookingScreenContents.BottomSheetContent.FaqAction).action

        action.bottomSheetContent.forEach {
            Cell(
                style = Cell.Style.Standalone(),
                content = { RentalAdEditInstantBookingParagraphTitleCell(it)() },
                bottomContent = { RentalAdEditInstantBookingParagraphValueCell(it)() },
            )
        }
    }
}
