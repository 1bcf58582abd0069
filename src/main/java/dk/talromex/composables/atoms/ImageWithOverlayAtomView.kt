/*
 * Draws a primary image with a secondary image layered on top of it, plus a dropdown menu for
 * atoms whose action is a list of actions. When the atom has an action, tapping the primary image
 * either launches it through onAction in the remembered coroutine scope or, for an ActionsList,
 * stores it in actionsList state. That state opens ActionsListDropdownMenu, and picking an entry
 * or dismissing the menu sets it back to null.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.interaction.ClickableUtils
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.composables.ActionsListDropdownMenu
import dk.talromex.domain.model.AtomPresentation
import dk.talromex.domain.model.ImageStylePresentation
import kotlinx.coroutines.launch

@Composable
fun ImageWithOverlayAtomView(
  imageWithOverlayAtom: Atom.ImageWithOverlay,
  serverKeyValues: ApiScreenServerKeyValues,
  onAction: suspend (Action) -> Unit,
  modifier: Modifier = Modifier
) {
  val coroutineScope = rememberCoroutineScope()
  // Keyed on the atom, so a new atom starts with the menu closed; null means no dropdown is shown.
  var actionsList by remember(imageWithOverlayAtom) { mutableStateOf<Action.UIAction.ActionsList?>(null) }
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    val onClickAction = imageWithOverlayAtom.action
    // This stays null when the atom has no action, so the primary image then gets a plain Modifier
    // with no click handling and no press fade.
    val nullableOnClick: (() -> Unit)? =
      onClickAction?.let {
        {
          // An actions list opens the dropdown menu instead of being dispatched
          if (onClickAction is Action.UIAction.ActionsList) {
            actionsList = onClickAction
          } else {
            coroutineScope.launch { onAction(onClickAction) }
          }
        }
      }

    // One interaction source is shared by the click handler and the pressed-alpha animation, so
    // presses on the image drive its opacity.
    val interactionSource = remember { MutableInteractionSource() }
    val pressedOpacityState = ClickableUtils.getPressedOpacityAnimatedAlpha(interactionSource)
    Box {
      ImageAtomView(
        imageWithOverlayAtom.primary,
        if (nullableOnClick != null) {
          // Alpha and clipping are added only on the clickable branch, and indication is null, so
          // the opacity fade is the only press feedback.
          with(ImageStylePresentation) {
            Modifier
              .alpha(pressedOpacityState.value)
              .clipOption(imageWithOverlayAtom.primary.style)
          }
            .clickableSingle(
              interactionSource = interactionSource,
              indication = null,
              onClick = nullableOnClick
            )
        } else {
          Modifier
        },
        serverKeyValues
      )

      // Declared after the primary image inside the Box, so it draws on top, placed by the atom's
      // alignment and padding.
      ImageAtomView(
        imageWithOverlayAtom.secondary,
        Modifier
          .align(with(AtomPresentation) { imageWithOverlayAtom.secondaryAlignment.toAlignment() })
          .padding(with(AtomPresentation) { imageWithOverlayAtom.secondaryPaddings.toPaddingValues() }),
        serverKeyValues
      )

      // Anchors the dropdown at the bottom-end corner of the overlay Box.
      Box(modifier = Modifier.align(Alignment.BottomEnd)) {
        ActionsListDropdownMenu(
          list = actionsList,
          onAction = {
            actionsList = null
            onAction(it)
          },
          onDismissRequest = { actionsList = null }
        )
      }
    }
  }
}
