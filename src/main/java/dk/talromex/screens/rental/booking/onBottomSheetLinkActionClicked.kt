/*
 * Turns a tapped link's bottom sheet action into paragraph items and hands them to a
 * check-and-apply update of the screen contents.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.domain.model.Paragraph

private suspend fun RentalBookingPaymentViewModel.onBottomSheetLinkActionClicked(
    sheet: RentalBookingPayment.Section.Element.Link.Action.BottomSheet
) {
    // Builds the items from the sheet's action title, title and paragraphs, mapping each
    // paragraph, in order, to its header plus its body as body content.
    val items = RentalBookingPaymentScreenContents.BottomSheetContent.ParagraphItems(
        sheet.actionTitle,
        sheet.title,
        sheet.paragraphs
            .map { paragraph ->
                Paragraph(
                    paragraph.header,
                    Paragraph.Content.Body(paragraph.body)
                )
            }
    )
    // The first lambda compares the new items with the current sheet and the second writes them
    // in, each reading the contents passed as it.
    updateExistingContentsIfNeeded(
        {
            bottomSheetLinkActionChanged(contents = it, items = items)
        },
        {
            bottomSheetLinkActionApply(contents = it, items = items)
        }
    )
}
