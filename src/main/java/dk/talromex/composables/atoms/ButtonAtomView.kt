/*
 * Renders a server-described button atom as one of four themed buttons, chosen by style and size,
 * and runs the atom's action when tapped. A tap on an actions-list action opens a dropdown of
 * actions. Any other action is launched on a remembered coroutine scope, and while it runs a
 * loading flag hides the label and icon and lays a spinner over the button. Picking a dropdown
 * entry or dismissing the menu clears the dropdown state, and a picked entry goes to the same
 * onAction callback. The short overload delegates to the full one with an empty inner modifier.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import dk.talromex.backend.model.domain.ButtonStyle
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.PrimaryXsButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.ActionsListDropdownMenu
import dk.talromex.composables.images.AsyncImage
import dk.talromex.domain.model.ButtonStylePresentation

import kotlinx.coroutines.launch

@Composable
fun ButtonAtomView(
    buttonAtom: Atom.Button,
    onAction: suspend (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // Passing a bare Modifier as innerAtomModifier means the chosen button gets no extra
    // modifiers; only the outer Box receives modifier.
    ButtonAtomView(buttonAtom, onAction, modifier, Modifier)
}

@Deprecated(
    message = "Use ButtonAtomView(buttonAtom, onAction, modifier) instead",
    replaceWith = ReplaceWith("ButtonAtomView(buttonAtom, onAction, modifier)"),
    level = DeprecationLevel.WARNING
)
@Composable
fun ButtonAtomView(
    buttonAtom: Atom.Button,
    onAction: suspend (Action) -> Unit,
    modifier: Modifier,
    innerAtomModifier: Modifier
) {
    val scope = rememberCoroutineScope()
    // Unkeyed, so the flag outlives recompositions while a launched action is still suspended.
    val isLoading = remember { mutableStateOf(false) }
    // Keyed on buttonAtom, so passing a different atom resets the dropdown to closed.
    val actionsList = remember(buttonAtom) {
        mutableStateOf<Action.UIAction.ActionsList?>(null)
    }

    val action = buttonAtom.action
    // Stays null when the atom has no action, and that null is handed unchanged to whichever
    // button is rendered.
    val onClick: (() -> Unit)? =
        if (action != null) {
            {
                when (action) {
                    is Action.UIAction.ActionsList -> {
                        // An actions list is not executed here: storing it opens the dropdown
                        // below, and isLoading stays false.
                        actionsList.value = action
                    }

                    else -> {
                        // The loading state spans the whole suspending call, so the spinner stays
                        // until onAction returns.
                        scope.launch {
                            isLoading.value = true
                            onAction(action)
                            isLoading.value = false
                        }
                    }
                }
            }
        } else {
            null
        }
    // While loading, the label is empty and the icon is null, so only the spinner shows within the
    // button's bounds.
    val label = if (isLoading.value) "" else buttonAtom.title
    val icon = if (isLoading.value) null else buttonAtom.icon
    // The icon URL becomes a slot that takes its tint from the button, so each button's colors
    // decide the icon color; the image is 20 by 20 dp and scaled to fill its width.
    val iconContent: (@Composable (tint: Color) -> Unit)? =
        icon?.let { url ->
            { tint ->
                AsyncImage(
                    imageUrl = url,
                    contentDescription = null,
                    width = 20.dp,
                    height = 20.dp,
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(tint)
                )
            }
        }
    Box(modifier = modifier) {
        // Style selects primary or secondary colors, and size selects the medium or extra-small
        // component; the four branches pass the icon slot under different parameter names.
        when (buttonAtom.variant.style) {
            ButtonStyle.Style.Primary -> {
                val colors = with(ButtonStylePresentation) { buttonAtom.variant.color.toThemedPrimaryButtonColors() }
                when (buttonAtom.variant.size) {
                    ButtonStyle.Size.M ->
                        PrimaryMediumButton(
                            onClick = onClick,
                            text = label,
                            colors = colors,
                            modifier = innerAtomModifier,
                            icon = iconContent
                        )

                    ButtonStyle.Size.XS ->
                        PrimaryXsButton(
                            onClick = onClick,
                            text = label,
                            colors = colors,
                            modifier = innerAtomModifier,
                            leadingContent = iconContent
                        )
                }
            }

            ButtonStyle.Style.Secondary -> {
                val colors = with(ButtonStylePresentation) { buttonAtom.variant.color.toThemedSecondaryButtonColors() }
                when (buttonAtom.variant.size) {
                    ButtonStyle.Size.M ->
                        SecondaryMediumButton(
                            onClick = onClick,
                            text = label,
                            colors = colors,
                            modifier = innerAtomModifier,
                            content = iconContent
                        )

                    ButtonStyle.Size.XS ->
                        SecondaryXsButton(
                            onClick = onClick,
                            text = label,
                            colors = colors,
                            modifier = innerAtomModifier,
                            icon = iconContent
                        )
                }
            }
        }
        // matchParentSize sizes the overlay to the button without changing the Box's own measured
        // size.
        if (isLoading.value) {
            // Overlay that swallows clicks on the button while the action runs
            Box(modifier = Modifier
                .matchParentSize()
                .clickableSingle(interactionSource = null, indication = null, onClick = { /* NO-OP */ })) {
                Spinner(
                    modifier = Modifier.align(Alignment.Center),
                    color = TalroMexTheme.colors.foregroundGray0
                )
            }
        }
        // Anchored at the bottom end of the Box, so the menu is positioned from the button's lower
        // right corner.
        Box(modifier = Modifier.align(Alignment.BottomEnd)) {
            // The list is cleared before the chosen action is forwarded, so the menu closes before
            // that suspending call runs.
            ActionsListDropdownMenu(
                list = actionsList.value,
                onAction = {
                    actionsList.value = null
                    onAction(it)
                },
                onDismissRequest = {
                    actionsList.value = null
                }
            )
        }
    }
}
