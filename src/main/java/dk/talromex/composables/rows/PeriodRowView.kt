/*
 * Renders a period row as two equal-width, bordered, clickable boxes side by side, each showing a
 * title and a subtitle from the left or right half of the PeriodRow. A tap hands that half's
 * action to the suspending onAction callback by launching it on a composition-bound coroutine
 * scope, so the click handler itself never suspends.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.PeriodRow
import dk.talromex.components.modifiers.border
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.LabelAtomView
import dk.talromex.composables.theme.TalroMexThemePreview
import kotlinx.coroutines.launch

@Composable
fun PeriodRowView(
    periodRow: PeriodRow,
    onAction: suspend (Action) -> Unit,
) {
    // The scope is kept across recompositions and is cancelled when this view leaves the
    // composition, which also cancels any onAction call still running.
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = Modifier.padding(
            horizontal = SpacingTokens.spacing4,
        ),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3),
        verticalAlignment = Alignment.Top,
    ) {
        // Both columns carry weight 1f, so the row's width after the spacing is split evenly
        // between them, whatever the label lengths.
        Column(
            modifier = Modifier
                .weight(1f)
                .clip(TalroMexTheme.shapes.default)
                .border(
                    border = TalroMexTheme.borders.interactive,
                    shape = TalroMexTheme.shapes.default,
                ).clickableSingle {
                    // Each tap starts its own coroutine, so a slow action does not block the click
                    // handler, and launching a new one does not cancel earlier ones.
                    coroutineScope.launch {
                        onAction(periodRow.left.action)
                    }
                }.padding(SpacingTokens.spacing3)
        ) {
            LabelAtomView(periodRow.left.title)
            LabelAtomView(periodRow.left.subtitle)
        }
        // Mirrors the left column with the right half's data, so a change to shape, border or
        // padding must be made in both.
        Column(
            modifier = Modifier
                .weight(1f)
                .clip(TalroMexTheme.shapes.default)
                .border(
                    border = TalroMexTheme.borders.interactive,
                    shape = TalroMexTheme.shapes.default,
                ).clickableSingle {
                    coroutineScope.launch {
                        onAction(periodRow.right.action)
                    }
                }
                .padding(SpacingTokens.spacing3)
        ) {
            LabelAtomView(periodRow.right.title)
            LabelAtomView(periodRow.right.subtitle)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PeriodRowViewPreview() = TalroMexThemePreview {

}
