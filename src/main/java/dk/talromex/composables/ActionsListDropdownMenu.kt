/*
 * Shows a dropdown menu with one item per action in an optional actions list, and passes the
 * chosen item's inner action to a suspending callback. The menu is open only while the list has
 * actions, so a null or empty list closes it. Dismissal is left to the caller through
 * onDismissRequest.
 */
package dk.talromex.composables

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import kotlinx.coroutines.launch

@Composable
fun ActionsListDropdownMenu(
    list: Action.UIAction.ActionsList?,
    onAction: suspend (Action) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = ActionsListDropdownMenuDefaults.Offset,
) {
    // Click handlers cannot suspend, so this scope, tied to the composable, launches onAction.
    val actionScope = rememberCoroutineScope()
    // A null list becomes empty, which keeps the menu collapsed.
    val actions = list?.actions.orEmpty()
    DropdownMenu(
        expanded = actions.isNotEmpty(),
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        offset = offset,
    ) {
        // Destructive entries use the red foreground color. A click launches onAction with
        // action.action, not the list entry, and does not close the menu itself.
        actions.forEach { action ->
            DropdownMenuItem(
                text = {
                    Title(
                        text = action.title,
                        color = if (action.destructive) TalroMexTheme.colors.foregroundRed60 else TitleDefaults.color,
                    )
                },
                onClick = { actionScope.launch { onAction(action.action) } },
            )
        }
    }
}
