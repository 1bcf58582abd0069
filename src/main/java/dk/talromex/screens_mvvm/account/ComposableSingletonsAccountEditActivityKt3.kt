/*
 * Renders the localized close text as a red title, and lambda_11 in the account edit singletons
 * wraps it.
 */
package dk.talromex.screens_mvvm.account

import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

/**
 * copy keeps everything in the theme's regularTitle style and overrides only its color.
 */
internal val ComposableSingletonsAccountEditActivityKt3: @Composable () -> Unit = {
  androidx.compose.material.Text(
    text = L10n.Account.close,
    style = TalroMexTheme.typography.regularTitle.copy(
      color = TalroMexTheme.colors.foregroundRed80,
    ),
  )
}
