/*
 * Shows a fixed English "Internal features" title rather than a localized string.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.ColumnScope

internal object InternalFeaturesCellTitle {
  /**
   * An explicit gray foreground colour is passed here, which the other cell titles in this package
   * do not pass.
   */
  val content: @Composable ColumnScope.() -> Unit = {
    Title(text = "Internal features", color = TalroMexTheme.colors.foregroundGray100)
  }
}
