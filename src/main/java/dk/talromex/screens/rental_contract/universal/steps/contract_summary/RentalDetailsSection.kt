/*
 * Renders the rental-details block of the contract summary. It shows a section title, then a cell
 * with the rental end time formatted for the device's time zone, then a cell answering whether the
 * car was damaged. When a notice is present, it adds a yellow notice at the end. Every value comes
 * from the rentalDetails of the supplied contents, which `with` brings into scope so that end,
 * carDamaged and notice resolve against it.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

@Composable
fun RentalDetailsSection(contents: RentalContractContractSummaryScreenContents) {
    with(contents.rentalContractContractSummary.rentalDetails) {
        SectionTitle(L10n.Rental.Contract.Steps.ContractSummary.RentalDetails.sectionTitle)
        Cell(
            Cell.Style.Regular(),
            content = {
                Title(L10n.Rental.Contract.Steps.ContractSummary.RentalDetails.RentalEnd.title)
                Text(
                    with(DateAndTimeFormattingExtensions) {
                        // Both the conversion and the formatting use the system default zone, so
                        // one contract shows different clock times on devices set to different
                        // zones. FormattingSize.SMALL selects the size of the output.
                        end.toLocalizedDateTime(ZoneId.systemDefault()).toPresentationString(
                            ZoneId.systemDefault(),
                            FormattingSize.SMALL
                        )
                    },
                    style = TalroMexTheme.typography.bodyM
                )
            }
        )
        Cell(
            Cell.Style.Regular(),
            content = {
                Title(L10n.Rental.Contract.Steps.ContractSummary.RentalDetails.WasCarDamaged.title)
                Text(
                    if (carDamaged) {
                        // carDamaged is a boolean that is shown as localized yes or no text rather
                        // than as a raw value.
                        L10n.Common.yes
                    } else {
                        L10n.Common.no
                    },
                    style = TalroMexTheme.typography.bodyM
                )
            }
        )
        // A null notice omits the notice cell entirely, and no placeholder is drawn.
        notice?.let {
            NoticeCell(
                body = it,
                highlightColor = NoticeCell.HighlightColor.YELLOW
            )
        }
    }
}
