/*
 * Shows the localized edit-profile text in the regularTitle style, and lambda_3 of the account
 * edit singletons wraps it.
 */
package dk.talromex.screens_mvvm.account

import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTypography
import dk.talromex.utils.L10n

/**
 * The style is read from TalroMexTypography.BASE, not from TalroMexTheme.typography.
 */
internal val editProfileLabel: @Composable () -> Unit = {
  androidx.compose.material.Text(
    text = L10n.Account.editProfile,
    style = TalroMexTypography.BASE.regularTitle,
  )
}
