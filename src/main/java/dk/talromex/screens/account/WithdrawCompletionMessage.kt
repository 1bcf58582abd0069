/*
 * Fills a column slot with the withdraw completion title followed by its description. The title
 * uses the large title typography and the description uses the large body typography, both taken
 * from the theme.
 */
package dk.talromex.screens.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

val withdrawCompletionMessage: @Composable() (ColumnScope.() -> Unit) = {
  Text(
    text = L10n.Statistics.Withdraw.Completion.title,
    style = TalroMexTheme.typography.titleL,
  )

  Text(
    text = L10n.Statistics.Withdraw.Completion.description,
    style = TalroMexTheme.typography.bodyL,
  )
}
