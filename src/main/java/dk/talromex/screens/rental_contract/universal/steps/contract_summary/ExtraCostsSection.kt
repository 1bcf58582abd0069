/*
 * Renders the extra-costs part of the contract summary: a section title, then one row per
 * extra-cost field that has a value, or a single "no extra costs" row when the summary carries no
 * extra-costs object, and last an optional coloured notice built from the alert. Rows come in a
 * fixed order: exceeded mileage, late return, excess fuel, missing fuel, other costs, total. Each
 * row pairs a label with an already formatted value, shown in strong body text.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

@Composable
fun ExtraCostsSection(contents: RentalContractContractSummaryScreenContents) {
    val extraCosts = contents.rentalContractContractSummary.extraCosts

    SectionTitle(
        title = L10n.Rental.Contract.Steps.ContractSummary.ExtraCosts.sectionTitle,
    )
    // A non-null extraCosts whose fields are all null shows only the section title, because the
    // "no extra costs" row appears only when the whole object is null.
    if (extraCosts != null) {
        extraCosts.exceededMileageFormatted?.let {
            Cell(
                style = Cell.Style.Regular(),
                nonTappableTitle = {
                    Title(L10n.Rental.Contract.Steps.ContractSummary.ExtraCosts.exceededMileage)
                },
                nonTappableElement = {
                    Text(
                        text = it,
                        style = TalroMexTheme.typography.bodySStrong
                    )
                },
            )
        }
        // Unlike the other rows, late return takes both its label and its value from the data
        // rather than from localized strings.
        extraCosts.lateReturn?.let {
            Cell(
                style = Cell.Style.Regular(),
                nonTappableTitle = {
                    Title(it.title)
                },
                nonTappableElement = {
                    Text(
                        text = it.value,
                        style = TalroMexTheme.typography.bodySStrong
                    )
                },
            )
        }
        extraCosts.excessFuelFormatted?.let {
            Cell(
                style = Cell.Style.Regular(),
                nonTappableTitle = {
                    Title(L10n.Rental.Contract.Steps.ContractSummary.ExtraCosts.excessFuel)
                },
                nonTappableElement = {
                    Text(
                        text = it,
                        style = TalroMexTheme.typography.bodySStrong
                    )
                },
            )
        }
        extraCosts.missingFuelFormatted?.let {
            Cell(
                style = Cell.Style.Regular(),
                nonTappableTitle = {
                    Title(L10n.Rental.Contract.Steps.ContractSummary.ExtraCosts.missingFuel)
                },
                nonTappableElement = {
                    Text(
                        text = it,
                        style = TalroMexTheme.typography.bodySStrong
                    )
                },
            )
        }
        extraCosts.otherCostsFormatted?.let {
            Cell(
                style = Cell.Style.Regular(),
                nonTappableTitle = {
                    Title(L10n.Rental.Contract.Steps.ContractSummary.ExtraCosts.otherCosts)
                },
                nonTappableElement = {
                    Text(
                        text = it,
                        style = TalroMexTheme.typography.bodySStrong
                    )
                },
            )
        }
        // The total is displayed as supplied and is not summed here from the rows above, so it can
        // appear even when no other row does.
        extraCosts.totalFormatted?.let {
            Cell(
                style = Cell.Style.Regular(),
                nonTappableTitle = {
                    Title(L10n.Rental.Contract.Steps.ContractSummary.ExtraCosts.total)
                },
                nonTappableElement = {
                    Text(
                        text = it,
                        style = TalroMexTheme.typography.bodySStrong
                    )
                },
            )
        }
    } else {
        Cell(
            style = Cell.Style.Regular(),
            nonTappableTitle = {
                Title(L10n.Rental.Contract.Steps.ContractSummary.ExtraCosts.noExtraCosts)
            },
        )
    }
    // The alert is checked apart from the branch above, so it can follow either the cost rows or
    // the empty-state row; a null extraCosts shows no notice.
    extraCosts?.alert?.let { alert ->
        Spacer(Modifier.padding(SpacingTokens.spacing3))
        NoticeCell(
            color = when (alert.color) {
                RentalContractContractSummary.ExtraCosts.Alert.Color.INFO -> NoticeCell.HighlightColor.BLUE
                RentalContractContractSummary.ExtraCosts.Alert.Color.WARNING -> NoticeCell.HighlightColor.YELLOW
            },
            title = alert.title,
            description = alert.subtitle,
        )
    }
}
