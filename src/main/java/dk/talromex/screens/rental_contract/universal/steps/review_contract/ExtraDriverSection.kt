/*
 * Shows the extra driver's name and driver's licence number, each in its own label-and-value cell,
 * but only when the contract has an extra driver.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

@Composable
fun ExtraDriverSection(
    contents: RentalContractReviewContractScreenContents,
) {
    val extraDriver = contents.rentalContractReviewContract.extraDriver
    // A null extraDriver skips the section title too, so no empty heading is left on the screen.
    extraDriver?.let {
        SectionTitle(
            title = L10n.Rental.Contract.Steps.ReviewContract.ExtraDriver.sectionTitle,
        )
        // Each cell pairs a bold small label with a regular medium value.
        Cell(
            style = Cell.Style.Regular(),
            content = {
                Text(text = L10n.Rental.Contract.Steps.ReviewContract.ExtraDriver.Name.title, style = TalroMexTheme.typography.bodySStrong)
                Text(text = it.name, style = TalroMexTheme.typography.bodyM)
            }
        )
        Cell(
            style = Cell.Style.Regular(),
            content = {
                Text(text = L10n.Rental.Contract.Steps.ReviewContract.ExtraDriver.DriversLicenseNumber.title, style = TalroMexTheme.typography.bodySStrong)
                Text(text = it.driversLicenseNumber, style = TalroMexTheme.typography.bodyM)
            }
        )
    }
}
