/*
 * Shows the step indicator: the step count as a subtitle above the step name in small title style,
 * both read from contents.menuActions.step.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

internal class StepHeaderContent(
    private val contents: RentalContractAutomaticExtraCostsScreenContents,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke(): Unit = with(contents.menuActions.step) {
        Column {
            Subtitle(count)
            Text(name, style = TalroMexTheme.typography.titleS)
        }
    }
}
