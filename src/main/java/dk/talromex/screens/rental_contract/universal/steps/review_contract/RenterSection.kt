/*
 * Renders the renter block of the contract review step: a localized section title, then five
 * label-and-value cells for the renter's name, address, phone, email and driver's license number.
 * Each value is passed straight from the renter object to Text without any formatting. The cells
 * use the same bold-label, regular-value layout as the rental details section.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

/**
 * Emits its title and cells directly with no wrapping layout, so the caller's container decides
 * how they are stacked.
 */
@Composable
fun RenterSection(contents: RentalContractReviewContractScreenContents) {
    // Read once, so that all five cells below show fields of the same renter object.
    val renter = contents.rentalContractReviewContract.renter

    SectionTitle(
        L10n.Rental.Contract.Steps.ReviewContract.Renter.sectionTitle
    )
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Renter.Name.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = renter.name,
                style = TalroMexTheme.typography.bodyM
            )
        }
    )
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Renter.Address.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = renter.address,
                style = TalroMexTheme.typography.bodyM
            )
        }
    )
    // The label used here is the phone title, while the value shown is the renter's mobile field.
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Renter.Phone.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = renter.mobile,
                style = TalroMexTheme.typography.bodyM
            )
        }
    )
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Renter.Email.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = renter.email,
                style = TalroMexTheme.typography.bodyM
            )
        }
    )
    // Last cell in the section. A new renter field would need another cell here with the same
    // label and value styles.
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                text = L10n.Rental.Contract.Steps.ReviewContract.Renter.DriversLicenseNumber.title,
                style = TalroMexTheme.typography.bodySStrong
            )
            Text(
                text = renter.driversLicenseNumber,
                style = TalroMexTheme.typography.bodyM
            )
        }
    )
}
