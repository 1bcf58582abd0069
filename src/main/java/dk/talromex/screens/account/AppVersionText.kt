/*
 * Shows the version text built by L10n.Account.version from a fixed string, centred in subtitle
 * style, as a composable lambda for a column.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextAlign
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

internal object AppVersionText {
  /**
   * Centred by copying SubtitleDefaults.style, which leaves the shared default style itself
   * unchanged.
   */
  val content: @Composable ColumnScope.() -> Unit = {
    Text(
        text = L10n.Account.version("7.58.1 (28290)"),
        style = SubtitleDefaults.style.copy(textAlign = TextAlign.Center)
    )
  }
}
