/*
 * Builds a Box-slot composable that shows a SecondaryXsButton labelled with the shared "change"
 * text, coloured by the blue secondary style.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.BoxScope

/**
 * Only text and colours are passed, so all other SecondaryXsButton parameters keep their defaults.
 */
internal val bankAccountChangeButton: @Composable() (BoxScope.() -> Unit) = {
  SecondaryXsButton(
    text = L10n.Shared.change,
    colors = ButtonDefaults.colors(
      style = SecondaryButtonStyle.Blue,
    )
  )
}
