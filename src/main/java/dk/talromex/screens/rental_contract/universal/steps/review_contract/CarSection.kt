/*
 * Renders the car section of the review-contract step. It shows a section title followed by three
 * cells for the car's model, registration number and fuel type, each with a bold label above its
 * value. All values are read from rentalContractReviewContract.car of the given contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

@Composable
fun CarSection(contents: RentalContractReviewContractScreenContents) {
    val car = contents.rentalContractReviewContract.car
    SectionTitle(L10n.Rental.Contract.Steps.ReviewContract.Car.sectionTitle)
    // Each cell uses the same layout: a bodySStrong label above a bodyM value, both as plain Text.
    Cell(
        Cell.Style.Regular(),
        content = {
            Text(L10n.Rental.Contract.Steps.ReviewContract.Car.Model.title, style = TalroMexTheme.typography.bodySStrong)
            Text(
                car.model,
                style = TalroMexTheme.typography.bodyM,
            )
        }
    )
    Cell(
        Cell.Style.Regular(),
        content = {
            Text(L10n.Rental.Contract.Steps.ReviewContract.Car.RegistrationNumber.title, style = TalroMexTheme.typography.bodySStrong)
            Text(
                car.registrationNumber,
                style = TalroMexTheme.typography.bodyM,
            )
        }
    )
    // fuelType is passed straight to Text, so it appears exactly as stored, without localization.
    Cell(
        Cell.Style.Regular(),
        content = {
            Text(L10n.Rental.Contract.Steps.ReviewContract.Car.FuelType.title, style = TalroMexTheme.typography.bodySStrong)
            Text(
                car.fuelType,
                style = TalroMexTheme.typography.bodyM,
            )
        }
    )
}
