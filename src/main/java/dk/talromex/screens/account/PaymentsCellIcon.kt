/*
 * Shows the swap drawable tinted with the theme's foregroundGray100, called through the object's
 * invoke operator.
 */
package dk.talromex.screens.account

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

@Suppress("ClassName")
internal object PaymentsCellIcon {
  /**
   * The BoxScope parameter is only there to match the caller's shape and is never read.
   */
  @Composable
  operator fun invoke(scope: BoxScope) {
    // No content description, so accessibility services treat this swap icon as decoration only.
    Image(painter = painterResource(Assets.Account.swap.drawableResId), contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
  }
}
