/*
 * Draws the bottom section of an API screen under its scrolling list, but only when the loaded
 * contents define one. The section stacks a divider tied to the list's scroll state, a small
 * spacer and a cell row. The cell row is built from the bottom model, the server key values, an
 * action handler and the view model's update function.
 */
package dk.talromex.screens.api

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.CellRowView
import dk.talromex.screens.ScreenState

class ApiScreenViewContent(
    private val lazyListState: LazyListState,
    private val apiState: ApiScreenContents.State,
    private val actionManager: ActionManager,
    private val activity: ApiScreenActivity<*, *, *, *>
) {
    @Composable
    operator fun invoke(cellScope: ColumnScope, screenStateWithContents: ScreenState.ScreenStateWithContents<out ApiScreenContents<*>>) {

        val bottom = screenStateWithContents.contents.model.bottom
        bottom?.let {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The divider shares the list's scroll state.
                DividerOnScrollBottom(lazyListState)

                Spacer(modifier = Modifier.height(SpacingTokens.spacing1))

                CellRowView(
                    it,
                    apiState.serverKeyValues,
                    remember<suspend (Action) -> Unit>(actionManager) { { actionManager.onAction(it) } }, // Optimization to keep the same lambda instance between recompositions.
                    remember(activity.viewModel) { activity.viewModel::onUpdate } // A way to keep the same lambda instance between recompositions.
                )
            }
        }
    }
}
