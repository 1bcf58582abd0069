/*
 * Holds two composable lambdas, each meant for a row slot, that draw one drawable from Assets (the
 * map marker or the calendar) tinted with the theme's foregroundBlue60 colour.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

object `ComposableSingletons$EditRentalSearchQueryScreenModalBottomSheetKt` {

  /**
   * The null content description leaves the icon unlabelled for accessibility services, and the
   * tint is resolved from TalroMexTheme.colors whenever the lambda composes.
   */
  internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    Image(
      painterResource(Assets.Rental.SearchResults.mapMarker.drawableResId),
      null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
    )
  }

  /**
   * Same pattern as lambda-1, differing only in the calendar drawable.
   */
  internal val `lambda-2`: @Composable RowScope.() -> Unit = {
    Image(
      painterResource(Assets.Rental.SearchResults.calendar.drawableResId),
      null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
    )
  }
}
