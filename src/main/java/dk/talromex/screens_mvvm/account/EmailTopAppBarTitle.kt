/*
 * Supplies the e-mail screen's top app bar title, and lambda_1 of the AccountEmailActivityKt
 * singletons wraps it.
 */
package dk.talromex.screens_mvvm.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.utils.L10n

/**
 * Needs a TalroMexTopAppBarTitleScope receiver, which the wrapper's cast keeps.
 */
internal val emailTopAppBarTitle: @Composable TalroMexTopAppBarTitleScope.() -> Unit = {
  Title(
    L10n.Account.email,
  )
}
