/*
 * Renders the rental-period block of the contract review step: a localized section title, then two
 * label-and-value cells for the rental start and end. Both times come from the review contents and
 * are turned into display text using the device's default time zone at the SMALL formatting size.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize

import java.time.ZoneId

/**
 * Emits the title and both cells one after another with no container of its own, so how they are
 * arranged depends on the caller's enclosing layout.
 */
@Composable
fun RentalDetailsSection(contents: RentalContractReviewContractScreenContents) {
    val rentalDetails = contents.rentalContractReviewContract.rentalDetails

    SectionTitle(
        L10n.Rental.Contract.Steps.ReviewContract.RentalDetails.sectionTitle
    )
    // Each cell pairs a bold label (bodySStrong) with its value in bodyM. The end cell below
    // repeats this layout and changes only the label and the field it reads.
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.RentalDetails.RentalStart.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = rentalDetails.start.toLocalizedDateTime(ZoneId.systemDefault()).toPresentationString(
                    ZoneId.systemDefault(),
                    FormattingSize.SMALL
                ),
                style = TalroMexTheme.typography.bodyM
            )
        }
    )
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.RentalDetails.RentalEnd.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = rentalDetails.end.toLocalizedDateTime(ZoneId.systemDefault()).toPresentationString(
                    ZoneId.systemDefault(),
                    FormattingSize.SMALL
                ),
                style = TalroMexTheme.typography.bodyM
            )
        }
    )
}
