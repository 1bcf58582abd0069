/*
 * Renders one server-described cell row as a Compose cell, turning the row's style, outer padding,
 * leading, body and trailing parts into the shared cell layouts. Each row style becomes its
 * matching Cell.Style, and an Outline row reads its selected state from serverKeyValues. Tapping
 * the row either runs its action through the suspend onAction callback or, for an ActionsList
 * action, stores the list in local state so a dropdown opens. Choosing a dropdown entry closes the
 * menu and then runs that entry's action.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.Selected
import dk.talromex.backend.model.domain.isSelected
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.CellInnerLayout
import dk.talromex.components.composables.CellOuterLayout
import dk.talromex.composables.ActionsListDropdownMenu
import dk.talromex.composables.atoms.AtomView
import dk.talromex.domain.model.BackgroundColorPresentation
import dk.talromex.domain.model.SpacingPresentation
import kotlinx.coroutines.launch

@Composable
fun CellRowView(
    cellRow: CellRow,
    serverKeyValues: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onUpdate: (key: String, value: ApiScreenServerValue, permanent: Boolean) -> Unit,
    fillMaxWidth: Boolean = true
) {
    // Scope tied to this composition, so actions launched from the click or menu are cancelled
    // when the row leaves composition.
    val actionScope = rememberCoroutineScope()
    // Holds the list shown by the dropdown; null keeps the menu hidden, and keying on cellRow
    // resets it to null when a different row is passed.
    val actionsList = remember(cellRow) { mutableStateOf<Action.UIAction.ActionsList?>(null) }
    Box(contentAlignment = Alignment.TopStart) {
        val cellStyle = when (val style = cellRow.style) {
            is CellRow.Style.Card -> {
                Cell.Style.Card(
                    backgroundColor = with(BackgroundColorPresentation) { style.backgroundColor.toThemedColor() }
                )
            }

            is CellRow.Style.Outline -> {
                Cell.Style.Outline(
                    style.selected?.let { selected ->
                        when (selected) {
                            is Selected.Local -> {
                                // A Local selection looks up its key in serverKeyValues and passes
                                // the expected value to isSelected; a row with no selection falls
                                // back to false.
                                serverKeyValues[selected.key].isSelected(selected.value)
                            }
                        }
                    } ?: false
                )
            }

            is CellRow.Style.Raw -> {
                Cell.Style.Raw
            }

            is CellRow.Style.Regular -> {
                // A null topSpacing or bottomSpacing gives a null padding through the safe call.
                Cell.Style.Regular(
                    topPadding = with(SpacingPresentation) { style.topSpacing?.toDp() },
                    bottomPadding = with(SpacingPresentation) { style.bottomSpacing?.toDp() }
                )
            }
        }
        // Null when outerPadding or that side is missing, for example outerPadding with only
        // leading set gives a null end padding.
        val outerStartPadding = with(SpacingPresentation) { cellRow.outerPadding?.leading?.toDp() }
        val outerEndPadding = with(SpacingPresentation) { cellRow.outerPadding?.trailing?.toDp() }

        // Cell's outer and inner layouts are used directly, so the start and end paddings can differ
        // and the cell can keep its own width.
        CellOuterLayout(
            style = cellStyle,
            startPadding = outerStartPadding,
            endPadding = outerEndPadding,
            fillMaxWidth = fillMaxWidth,
            onClick = cellRow.action?.let {
                {
                    // An ActionsList is not run directly; storing it shows the dropdown below.
                    if (it is Action.UIAction.ActionsList) {
                        actionsList.value = it
                    } else {
                        // onAction is suspend, so it must run in a coroutine and not on the click
                        // callback itself.
                        actionScope.launch { onAction(it) }
                    }
                }
            },
        ) {
          CellInnerLayout(
            startContent = { AtomView(cellRow.leading, serverKeyValues, onAction, onUpdate) },
            bodyContent = {
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    // Body items are stacked with 2.dp between them and follow the same
                    // fillMaxWidth flag as the cell.
                    cellRow.body.forEach { bodyItem ->
                        BodyItemView(
                            bodyItem,
                            serverKeyValues,
                            onAction,
                            onUpdate,
                            fillWidth = fillMaxWidth
                        )
                    }
                }
            },
            endContent = { AtomView(cellRow.trailing, serverKeyValues, onAction, onUpdate) },
            bottomContent = {},
          )
        }
        // Aligned to the bottom end of the outer Box, so the dropdown is anchored at the row's
        // bottom-right corner.
        Box(modifier = Modifier.align(Alignment.BottomEnd)) {
            // Clearing the state before launching the chosen action closes the menu at once,
            // whether an entry is picked or the menu is dismissed.
            ActionsListDropdownMenu(
                list = actionsList.value,
                onAction = {
                    actionsList.value = null
                    actionScope.launch { onAction(it) }
                },
                onDismissRequest = { actionsList.value = null }
            )
        }
    }
}
