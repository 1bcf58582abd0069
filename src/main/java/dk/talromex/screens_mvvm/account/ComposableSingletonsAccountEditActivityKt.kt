package dk.talromex.screens_mvvm.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope

// Shared composable lambda instances used by the account edit screen.
object `ComposableSingletons$AccountEditActivityKt` {
  /**
   * Built once when the object initializes, with a fixed key and tracked = false, so every use
   * shares one instance. The cast gives it the TalroMexTopAppBarTitleScope receiver type that
   * callers expect.
   */
  internal val lambda_1: @Composable TalroMexTopAppBarTitleScope.() -> Unit = composableLambdaInstance(
    key = -985531293, tracked = false,
    block = ComposableSingletonsAccountEditActivityKt1,
  ) as @Composable TalroMexTopAppBarTitleScope.() -> Unit

  /**
   * Property numbering does not follow block numbering. lambda_2 wraps editProfileIcon,
   * lambda_10 wraps Kt2 and lambda_11 wraps Kt3, so check the block before reusing one.
   */
  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
    key = -985537664, tracked = false,
    block = editProfileIcon,
  ) as @Composable () -> Unit

  internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
    key = -985537906, tracked = false,
    block = editProfileLabel,
  ) as @Composable () -> Unit

  internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(
    key = -985537138, tracked = false,
    block = emailIcon,
  ) as @Composable () -> Unit

  internal val lambda_5: @Composable () -> Unit = composableLambdaInstance(
    key = -985537391, tracked = false,
    block = emailLabel,
  ) as @Composable () -> Unit

  internal val lambda_6: @Composable () -> Unit = composableLambdaInstance(
    key = -985536635, tracked = false,
    block = passwordIcon,
  ) as @Composable () -> Unit

  internal val lambda_7: @Composable () -> Unit = composableLambdaInstance(
    key = -985536880, tracked = false,
    block = passwordLabel,
  ) as @Composable () -> Unit

  internal val lambda_8: @Composable () -> Unit = composableLambdaInstance(
    key = -985536441, tracked = false,
    block = ComposableSingletonsAccountEditActivityKt10,
  ) as @Composable () -> Unit

  internal val lambda_9: @Composable () -> Unit = composableLambdaInstance(
    key = -985535657, tracked = false,
    block = ComposableSingletonsAccountEditActivityKt11,
  ) as @Composable () -> Unit

  internal val lambda_10: @Composable () -> Unit = composableLambdaInstance(
    key = -985535972, tracked = false,
    block = ComposableSingletonsAccountEditActivityKt2,
  ) as @Composable () -> Unit

  /**
   * Renders the red close label; the plain () -> Unit cast means it takes no scope receiver.
   */
  internal val lambda_11: @Composable () -> Unit = composableLambdaInstance(
    key = -985535197, tracked = false,
    block = ComposableSingletonsAccountEditActivityKt3,
  ) as @Composable () -> Unit
}
