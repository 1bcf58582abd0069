/*
 * Renders the payment cards heading as a Title, with text from L10n.Account.paymentCardsTitle so
 * it follows the app's language.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

@Suppress("ClassName")
internal object PaymentMethodsCellTitle {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    Title(L10n.Account.paymentCardsTitle)
  }
}
