package dk.talromex.screens.account

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

/**
 * Operator invoke lets the object be called like a composable function with a BoxScope; the scope
 * is not used.
 */
@Suppress("ClassName")
internal object InvoicesCellIcon {
  @Composable
  operator fun invoke(scope: BoxScope) {
    // The taxes icon has no description, so accessibility services ignore it as decorative.
    Image(painter = painterResource(Assets.Account.taxes.drawableResId), contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
  }
}
