/*
 * Holds composable slots for the login screen: an empty top app bar title and a localized
 * forgotten-password label.
 */
package dk.talromex.screens.onboarding

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

internal object LogInActivityComposables {
  internal val emptyTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {}

  /**
   * Copies the theme's bodyMStrong typography and replaces only its color with foregroundBlue60.
   */
  internal val forgottenPasswordLabel: @Composable ColumnScope.() -> Unit = {
    Text(
        text = L10n.Login.Password.forgotten,
        style = TalroMexTheme.typography.bodyMStrong.copy(
            color = TalroMexTheme.colors.foregroundBlue60
        )
    )
  }
}
