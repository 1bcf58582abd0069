/*
 * Shows the localized e-mail text in the BASE regularTitle style, and lambda_5 of the account edit
 * singletons wraps it.
 */
package dk.talromex.screens_mvvm.account

import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTypography
import dk.talromex.utils.L10n

/**
 * The style comes from TalroMexTypography.BASE rather than the theme's typography.
 */
internal val emailLabel: @Composable () -> Unit = {
  androidx.compose.material.Text(
    text = L10n.Account.email,
    style = TalroMexTypography.BASE.regularTitle,
  )
}
