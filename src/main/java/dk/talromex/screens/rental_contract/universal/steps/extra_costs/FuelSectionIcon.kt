package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

// iconColor is a packed Compose color value, tinted over the drawable.
internal fun fuelSectionIcon(@DrawableRes iconDrawableResId: Int, iconColor: Long): @Composable RowScope.() -> Unit = {
  Image(painter = painterResource(id = iconDrawableResId), contentDescription = "", colorFilter = ColorFilter.tint(Color(iconColor.toULong())))
}
