/*
 * Renders one page of the step pager. The step at the page index is drawn as a translucent
 * floating card whose header and text come from StepCardHeaderContent and StepCardTextContent. The
 * card is 320dp wide and centred in a full-width box that wraps its height.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.CellDefaults
import dk.talromex.components.theme.TalroMexTheme

@OptIn(ExperimentalFoundationApi::class)
internal class StepsPagerPage(private val steps: List<RentalContractConditionPhotoFlowStep>) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // A page outside the indices of steps throws IndexOutOfBoundsException.
        val step = steps[page]

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopCenter,
        ) {
            Cell(
                style = Cell.Style.Card(color = TalroMexTheme.colors.backgroundFloating.copy(alpha = 0.8f)),
                header = { StepCardHeaderContent(step)(this) },
                text = { StepCardTextContent(step)(this) },
                modifier = Modifier
                    .width(320.dp)
                    .align(Alignment.Center)
                    .shadow(20.dp, CellDefaults.cellCardOuterShape),
            )
        }
    }
}
