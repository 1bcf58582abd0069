package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import o0.f_2

internal object ComposableSingletonsAccountActivity2 {
  /**
   * Help row label; one lambda instance, created with this object, shared by every caller.
   */
  val lambda10: @Composable f_2.() -> Unit = {
    Title(title = L10n.Account.help)
  }
}
