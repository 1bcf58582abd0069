package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

@Suppress("ClassName")
internal object PayoutPaymentsTopAppBarTitle {
  @Composable
  operator fun invoke(scope: TopAppBarTitleScope) {
    // with makes scope the receiver, matching how the payments title lambda calls TopAppBarTitle.
    with(scope) { TopAppBarTitle(L10n.Account.paymentsTitle) }
  }
}
