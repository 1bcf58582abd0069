/*
 * Shows an atom's text as a single-line tappable link that fades while pressed. A tap either hands
 * the atom's action to the onAction callback in a coroutine or, when the action is an actions
 * list, stores it in local state for a dropdown menu anchored at the link's centre. Picking an
 * entry clears that state before forwarding the chosen action, and dismissing also clears it. Text
 * style, colour and alignment fall back to theme or base-style defaults when the atom leaves them
 * null.
 */
package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.interaction.ClickableUtils
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.ActionsListDropdownMenu
import dk.talromex.domain.model.AtomPresentation
import dk.talromex.domain.model.ForegroundColorPresentation
import dk.talromex.domain.model.TextStylePresentation
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

@Composable
fun LinkAtomView(
    linkAtom: Atom.Link,
    onAction: suspend (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    // Keyed on linkAtom, so a different atom drops any pending actions list; null is also the
    // value that the menu's selection and dismiss handlers restore.
    var actionsList: Action.UIAction.ActionsList? by remember(linkAtom) { mutableStateOf(null) }

    // The atom's horizontal alignment also chooses vertical placement in the column: Leading or no
    // alignment puts the link at the top, and Trailing puts it at the bottom.
    val verticalArrangement = when (linkAtom.alignment) {
        Atom.Label.Alignment.Center -> Arrangement.Center
        Atom.Label.Alignment.Trailing -> Arrangement.Bottom
        Atom.Label.Alignment.Leading, null -> Arrangement.Top
    }

    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
    ) {
        val interactionSource = remember { MutableInteractionSource() }

        // The same interaction source is passed to the click modifier below, so presses on the box
        // drive this alpha animation.
        val pressedOpacity by ClickableUtils.getPressedOpacityAnimatedAlpha(interactionSource)

        Box(
            modifier = Modifier
                .alpha(pressedOpacity)
                .clickableSingle(interactionSource = interactionSource, indication = null) {
                    // Actions lists are kept locally to feed the menu instead of reaching
                    // onAction, while every other action goes to the caller.
                    when (val action = linkAtom.action) {
                        is Action.UIAction.ActionsList -> {
                            actionsList = action
                        }

                        else -> {
                            // onAction suspends but the click handler does not, so the call runs
                            // in the composition's scope, which is cancelled when this view leaves
                            // composition.
                            scope.launch {
                                onAction(action)
                            }
                        }
                    }
                },
        ) {
            Text(
                text = linkAtom.text,
                maxLines = 1,
                style = (linkAtom.style?.let {
                    // With no style, bodyMStrong is the base; either way the atom's colour and
                    // alignment then override it, defaulting to foregroundBlue60 and the base
                    // style's own textAlign.
                    with(TextStylePresentation) { it.toThemedTextStyle(linkAtom.alignment, linkAtom.color) }
                } ?: TalroMexTheme.typography.bodyMStrong).let { baseStyle ->
                    baseStyle.copy(
                        color = linkAtom.color?.let { with(ForegroundColorPresentation) { it.toThemedColor() } }
                            ?: TalroMexTheme.colors.foregroundBlue60,
                        textAlign = linkAtom.alignment?.let { with(AtomPresentation) { it.toTextAlign() } }
                            ?: baseStyle.textAlign,
                    )
                }
            )

            // Centred within the link's box so the dropdown menu is anchored at the middle of the
            // text.
            Box(modifier = Modifier.align(Alignment.Center)) {
                // The state is cleared before onAction is awaited, so the menu's list is already
                // null while the chosen action is still running.
                ActionsListDropdownMenu(list = actionsList,
                    onAction = { action ->
                        actionsList = null
                        onAction(action)
                    },
                    onDismissRequest = {
                        actionsList = null
                    })
            }
        }
    }
}
