/*
 * Builds the "other costs" row: a localized title and subtitle stacked on the left, then a cost
 * input field. The field's text comes from contents.otherCostsText, with null shown as an empty
 * string, and it is labelled with contents.currency. Each edit goes to the view model's
 * onOtherCostsTextChanged, so the typed value travels into the view model and returns through the
 * contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import java.text.DecimalFormatSymbols

/**
 * Because of the expression body, the function returns whatever Row returns, which is Unit for a
 * Row composable.
 */
@Composable
@Suppress("FunctionName")
private fun RentalContractManualExtraCostsActivity.OtherSection(
    contents: RentalContractManualExtraCostsScreenContents,
    decimalFormatSymbols: DecimalFormatSymbols,
) = Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
    content = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                L10n.Rental.Contract.Steps.ManualExtraCosts.OtherCosts.apply {
                    // Inside apply, title and subtitle resolve first to members of the OtherCosts
                    // localization object, not to the activity or the contents.
                    Title(title)
                    Subtitle(subtitle)
                }
            },
        )

        CostInputField(
            name = contents.currency,
            cost = contents.otherCostsText.orEmpty(),
            symbols = decimalFormatSymbols,
            onNewCostText = viewModel::onOtherCostsTextChanged,
        )
    },
)
