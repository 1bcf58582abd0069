/*
 * Draws the balance icon for the payout cell, tinted with the theme's gray foreground color.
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
internal object PayoutCellIcon {
  @Composable
  operator fun invoke(scope: BoxScope) {
    // A null content description marks the icon as decorative, so screen readers skip it.
    Image(painter = painterResource(Assets.Account.balance.drawableResId), contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
  }
}
