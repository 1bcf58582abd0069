/*
 * Shows the mileage block of the rental contract review: a localized section title and then two
 * cells, each pairing a strong-style localized label with the matching value from the contract's
 * mileage. The composables are emitted in the order they are called, so current mileage comes
 * before included mileage. The text is shown as given, with no formatting or unit added here.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

@Composable
internal fun MileageSection(
    contents: RentalContractReviewContractScreenContents,
) {
    // Read once so that both cells below take their values from the same mileage object.
    val mileage = contents.rentalContractReviewContract.mileage
    SectionTitle(
        title = L10n.Rental.Contract.Steps.ReviewContract.Mileage.sectionTitle
    )
    Cell(
        style = Cell.Style.Regular(),
        leadingContent = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Mileage.CurrentMileage.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = mileage.current,
                style = TalroMexTheme.typography.bodyM
            )
        }
    )
    // This cell has the same label-over-value layout as the current-mileage cell, so a style
    // change must be made in both places to keep them matching.
    Cell(
        style = Cell.Style.Regular(),
        leadingContent = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Mileage.IncludedMileage.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = mileage.included,
                style = TalroMexTheme.typography.bodyM
            )
        }
    )
}
