/*
 * Shows the fuel section of the review screen: a title and one cell with the initial fuel level
 * label and the contract's current fuel value.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

@Composable
fun FuelSection(
    contents: RentalContractReviewContractScreenContents,
) {
    // fuel.current is used as Text input, so it is shown exactly as the contract supplies it, with
    // no formatting here.
    val fuel= contents.rentalContractReviewContract.fuel

    SectionTitle(
        title = L10n.Rental.Contract.Steps.ReviewContract.Fuel.sectionTitle,
    )

    // Unlike the extra driver section, this section is always shown.
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(text = L10n.Rental.Contract.Steps.ReviewContract.Fuel.InitialFuelLevel.title, style = TalroMexTheme.typography.bodySStrong)
            Text(text = fuel.current, style = TalroMexTheme.typography.bodyM)
        }
    )
}
