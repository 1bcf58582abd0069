/*
 * Draws the percentage icon for the taxes cell, tinted with the theme's gray foreground color.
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
internal object TaxesCellIcon {
  @Composable
  operator fun invoke(scope: BoxScope) {
    // With no content description, screen readers skip this icon, and the tint overrides the
    // drawable's own colors.
    Image(painter = painterResource(Assets.Account.percentage.drawableResId), contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
  }
}
