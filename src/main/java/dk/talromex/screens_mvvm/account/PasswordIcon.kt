/*
 * Draws the privacyPolicy drawable tinted with foregroundBlue60 for the password entry, and
 * lambda_6 of the account edit singletons wraps it.
 */
package dk.talromex.screens_mvvm.account

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

/**
 * The localized password text serves as the image's accessibility description.
 */
internal val passwordIcon: @Composable () -> Unit = {
  Image(
    painter = painterResource(Assets.Account.privacyPolicy.drawableResId),
    contentDescription = L10n.Account.password,
    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
  )
}
