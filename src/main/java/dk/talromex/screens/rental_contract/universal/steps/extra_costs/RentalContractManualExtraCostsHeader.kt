/*
 * Shows the current step's header as two lines. The step's count appears as a subtitle, and the
 * step's name appears below it in the small title style. Both values are read from the step in the
 * contents' menu actions.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

@Composable
@Suppress("FunctionName")
private fun Header(
    contents: RentalContractManualExtraCostsScreenContents,
) {
    // apply makes count and name resolve against menuActions.step. Unlike the top bar, this code
    // needs non-null contents.
    contents.menuActions.step.apply {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Subtitle(count)
                Text(
                    text = name,
                    style = TalroMexTheme.typography.titleS,
                )
            },
        )
    }
}
