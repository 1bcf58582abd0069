/*
 * Draws the legal asset as an icon for a Box-scoped cell slot, tinted with the theme's gray
 * foreground and labelled for accessibility with the account title string.
 */
package dk.talromex.screens.account

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.BoxScope

internal object AboutCellIcon {
  /**
   * The tint colour is read inside the lambda, so it follows the theme active when the lambda is
   * composed.
   */
  val content: @Composable BoxScope.() -> Unit = {
    Image(painterResource(Assets.Account.legal.drawableResId), L10n.Account.title, colorFilter =
        ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
  }
}
