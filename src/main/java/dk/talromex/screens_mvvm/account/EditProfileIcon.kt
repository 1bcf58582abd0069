/*
 * Draws the account drawable tinted with the theme's foregroundBlue60 for the edit-profile entry,
 * and lambda_2 in the account edit singletons wraps it.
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
 * The tint recolors the drawable, and the localized edit-profile text doubles as its accessibility
 * description.
 */
internal val editProfileIcon: @Composable () -> Unit = {
  Image(
    painter = painterResource(Assets.Account.account.drawableResId),
    contentDescription = L10n.Account.editProfile,
    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
  )
}
