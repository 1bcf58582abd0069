/*
 * Supplies the logout confirmation button title as a Title.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

internal object LogoutConfirmationTitle {
  /**
   * Unlike the cell slots, this lambda takes no receiver scope.
   */
  val content: @Composable () -> Unit = {
    Title(text = L10n.Profile.ConfirmLogout.buttonTitle)
  }
}
