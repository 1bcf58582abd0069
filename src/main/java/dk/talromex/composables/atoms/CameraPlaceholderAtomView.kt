/*
 * Draws a camera placeholder: a rounded box with a dashed border and a centred plus icon, sized by
 * the atom's aspect ratio. If the atom carries an action, tapping the box either opens a dropdown
 * of actions or sends the action to the suspend `onAction` callback. An `ActionsList` action is
 * kept in local state, and a non-null value is what shows the dropdown. Picking an entry or
 * dismissing the menu clears that state again.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.assets.Assets
import dk.talromex.components.interaction.ClickableUtils
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.modifiers.dashedBorder
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.ActionsListDropdownMenu
import dk.talromex.composables.theme.TalroMexThemePreview
import kotlinx.coroutines.launch

@Composable
fun CameraPlaceholderAtomView(
    cameraPlaceholderAtom: Atom.CameraPlaceholder,
    onAction: suspend (action: Action) -> Unit,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    // Null means the menu is closed. Keying `remember` on the atom resets the menu to closed
    // whenever a different atom is passed in.
    var actionsList: Action.UIAction.ActionsList? by remember(cameraPlaceholderAtom) { mutableStateOf(null) }
    Box(modifier = modifier) {
        val action = cameraPlaceholderAtom.action
        // When the atom has no action, `onClick` stays null, so no click handling or pressed
        // fading is added below.
        val onClick: (() -> Unit)? = action?.let {
            {
                when (it) {
                    is Action.UIAction.ActionsList -> actionsList = it
                    else -> {
                        // `onAction` is suspend, so it runs in a scope tied to this composition,
                        // and leaving the composition cancels it.
                        scope.launch {
                            onAction(it)
                        }
                    }
                }
            }
        }
        // One interaction source drives both the pressed-state alpha and the click modifier, so
        // presses on the box are what fade it.
        val interactionSource = remember { MutableInteractionSource() }
        val alpha by ClickableUtils.getPressedOpacityAnimatedAlpha(interactionSource)
        Box(
            modifier = Modifier
                .aspectRatio(cameraPlaceholderAtom.aspectRatio)
                .clip(TalroMexTheme.shapes.default)
                .background(TalroMexTheme.colors.backgroundBlue5)
                .dashedBorder(
                    color = TalroMexTheme.colors.foregroundBlue60,
                    shape = TalroMexTheme.shapes.default,
                    cap = StrokeCap.Butt
                )
                .then(
                    if (onClick != null) {
                        // With `indication` set to null, the alpha fade is the only visual press
                        // feedback.
                        Modifier
                            .alpha(alpha)
                            .clickableSingle(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onClick
                            )
                    } else {
                        // An empty `Modifier` leaves the chain unchanged when there is no action.
                        Modifier
                    }
                )
        ) {
            Image(
                painter = painterResource(Assets.Component.CameraPlaceholder.plus.drawableResId),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
            )
        }
        // The menu sits in a sibling box at the outer box's bottom-start corner, so it anchors
        // there rather than inside the clipped placeholder.
        Box(modifier = Modifier.align(Alignment.BottomStart)) {
            // State is cleared before the suspend `onAction` runs, so the menu closes without
            // waiting for the action to finish.
            ActionsListDropdownMenu(
                list = actionsList,
                onAction = { action ->
                    actionsList = null
                    onAction(action)
                },
                onDismissRequest = { actionsList = null },
            )
        }
    }
}

@Suppress("UnusedPrivateMember")
@Composable
private fun CameraPlaceholderAtomViewPreview(aspectRatio: Float) {
    TalroMexThemePreview {
        // A null action makes the previewed box non-clickable.
        val placeholder = Atom.CameraPlaceholder(
            action = null,
            aspectRatio = aspectRatio
        )

        CameraPlaceholderAtomView(cameraPlaceholderAtom = placeholder, onAction = {})
    }
}
