/*
 * Shows the mileage part of the contract summary: a heading, a cell with the included mileage, a
 * cell with the used mileage, and an optional exceeded notice. Labels are fixed localized strings,
 * while the values and the notice come from the mileage model in the passed contents. The nullable
 * exceededNotice both sets the used title's color and decides whether the notice appears.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

@Composable
fun MileageSection(
    contents: RentalContractContractSummaryScreenContents,
) {
    val mileage = contents.rentalContractContractSummary.mileage
    // Unlike the fuel section, the heading comes from localized strings, so the model only needs
    // to supply values.
    SectionTitle(title = L10n.Rental.Contract.Steps.ContractSummary.Mileage.sectionTitle)
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Title(text = L10n.Rental.Contract.Steps.ContractSummary.Mileage.IncludedMileage.title)
            Text(text = mileage.included, style = TalroMexTheme.typography.bodyM)
        }
    )
    Cell(
        style = Cell.Style.Regular(),
        content = {
            // The used mileage title is highlighted when the included mileage was exceeded
            Title(
                text = L10n.Rental.Contract.Steps.ContractSummary.Mileage.UsedMileage.title,
                color = if (mileage.exceededNotice != null) {
                    TalroMexTheme.colors.foregroundYellow60
                } else {
                    TitleDefaults.color
                }
            )
            Text(text = mileage.used, style = TalroMexTheme.typography.bodyM)
        }
    )
    // The notice sits below both cells with small top spacing, and when it is null nothing extra
    // is drawn.
    mileage.exceededNotice?.let {
        Text(
            text = it,
            modifier = Modifier.padding(
                start = SpacingTokens.spacing4,
                top = SpacingTokens.spacing2,
                end = SpacingTokens.spacing4
            ),
            style = TalroMexTheme.typography.bodyXs
        )
    }
}
