/*
 * Shows the owner block of the rental contract review: a localized section title and then three
 * cells for name, phone and email. Each cell pairs a strong-style localized label with a value
 * from the contract's owner. The composables are emitted in the order they are called, which sets
 * the order of the rows. The values are shown as given; nothing here formats, checks or hides
 * them.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

@Composable
internal fun OwnerSection(
    contents: RentalContractReviewContractScreenContents,
) {
    // Read once so that all three cells below take their values from the same owner object.
    val owner = contents.rentalContractReviewContract.owner
    SectionTitle(
        title = L10n.Rental.Contract.Steps.ReviewContract.Owner.sectionTitle
    )
    Cell(
        style = Cell.Style.Regular(),
        leadingContent = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Owner.Name.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = owner.name,
                style = TalroMexTheme.typography.bodyM
            )
        }
    )
    // The label comes from the Phone key, but the value comes from the owner's mobile field.
    Cell(
        style = Cell.Style.Regular(),
        leadingContent = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Owner.Phone.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = owner.mobile,
                style = TalroMexTheme.typography.bodyM
            )
        }
    )
    // Email follows the same label-then-value pattern as the cells above, so a style change must
    // be made in all three cells.
    Cell(
        style = Cell.Style.Regular(),
        leadingContent = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Owner.Email.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = owner.email,
                style = TalroMexTheme.typography.bodyM
            )
        }
    )
}
