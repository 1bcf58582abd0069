/*
 * Shows the fuel part of the contract summary: a heading, a cell with the initial reading, a cell
 * with the final reading, and an optional notice. All text comes from the fuel model in the passed
 * contents, so the section keeps no state of its own. The nullable lowerNotice both sets the final
 * title's color and decides whether the notice text appears.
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

@Composable
fun FuelSection(
    contents: RentalContractContractSummaryScreenContents,
) {
    val fuel = contents.rentalContractContractSummary.fuel

    // The heading text is read from the model, not from fixed localized strings as in the mileage
    // section.
    SectionTitle(title = fuel.title)
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Title(text = fuel.initial.title)
            Text(text = fuel.initial.value, style = TalroMexTheme.typography.bodyM)
        }
    )
    Cell(
        style = Cell.Style.Regular(),
        content = {
            // The final fuel title is highlighted when a lower-fuel notice is present
            Title(
                text = fuel.final.title,
                color = if (fuel.lowerNotice != null) {
                    TalroMexTheme.colors.foregroundYellow60
                } else {
                    // With no notice, the title keeps its default color, so it looks the same as
                    // the initial cell.
                    TitleDefaults.color
                }
            )
            Text(text = fuel.final.value, style = TalroMexTheme.typography.bodyM)
        }
    )
    // A null notice emits nothing here, so the section ends with the final fuel cell.
    fuel.lowerNotice?.let {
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
