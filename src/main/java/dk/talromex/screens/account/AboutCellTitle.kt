/*
 * Supplies the localized about text as a Title for a column-scoped cell title slot.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

internal object AboutCellTitle {
  val content: @Composable ColumnScope.() -> Unit = {
    Title(text = L10n.Account.about)
  }
}
