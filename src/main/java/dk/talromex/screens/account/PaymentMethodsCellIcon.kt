/*
 * Draws the payment card icon for a cell, tinted with the theme's gray foreground color.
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

@Suppress("ClassName")
internal object PaymentMethodsCellIcon {
  @Composable
  operator fun invoke(scope: BoxScope) {
    // The tint replaces the drawable's own colors, and the account title is the description that
    // screen readers announce.
    Image(painter = painterResource(Assets.Account.paymentCard.drawableResId),
        contentDescription = L10n.Account.title,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
  }
}
