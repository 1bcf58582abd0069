/*
 * Opens a bottom sheet for the clicked more-information element, showing its title and its
 * paragraphs, each turned into a display Paragraph with body content.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.domain.model.Paragraph

fun moreInformationElementClickedContents(
    contents: RentalBookingRentalDetailsScreenContents,
    moreInformationElement: RentalBookingOptions.Section.Element.MoreInformation,
): RentalBookingRentalDetailsScreenContents {
    return contents.copy(
        bottomSheetContent = RentalBookingRentalDetailsScreenContents.BottomSheetContent.MoreInformation(
            title = moreInformationElement.title,
            paragraphs = moreInformationElement.paragraphs.map { item ->
                Paragraph(
                    title = item.title,
                    content = Paragraph.Content.Body(item.body),
                )
            },
        ),
    )
}
