package dk.talromex.screens_mvvm.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope

// Shared composable lambda instances used by the account e-mail screen.
object `ComposableSingletons$AccountEmailActivityKt` {
  /**
   * One shared instance with a fixed key; the cast restores the TalroMexTopAppBarTitleScope receiver
   * type for callers.
   */
  internal val lambda_1: @Composable TalroMexTopAppBarTitleScope.() -> Unit = composableLambdaInstance(
    key = -985531017, tracked = false,
    block = emailTopAppBarTitle,
  ) as @Composable TalroMexTopAppBarTitleScope.() -> Unit
}
