/*
 * Keeps composable lambdas as object properties so callers can pass the same instances into slots.
 * One is a top app bar title showing the localized filter title; three are row icons for keyless,
 * instant booking and delivery.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

object RentalAdSearchFilterActivityComposables {

  /**
   * The TopAppBarTitleScope receiver means this can only be invoked where that scope is supplied,
   * such as a top app bar title slot.
   */
  internal val topAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle(L10n.Rental.Bar.Button.Title.filter)
  }

  internal val keylessIcon: @Composable RowScope.() -> Unit = {
    Image(
      painterResource(Assets.Rental.Other.keyless.drawableResId),
      null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGreen60)
    )
  }

  /**
   * Each icon gets its own tint (green for keyless, yellow for instant booking, blue for
   * delivery), and none has a content description.
   */
  internal val instantBookingIcon: @Composable RowScope.() -> Unit = {
    Image(
      painterResource(Assets.Rental.Other.instantBooking.drawableResId),
      null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundYellow60)
    )
  }

  /**
   * The delivery drawable comes from the RentalAd.Edit asset group rather than Rental, so
   * replacing that asset changes this icon too.
   */
  internal val deliveryIcon: @Composable RowScope.() -> Unit = {
    Image(
      painterResource(Assets.RentalAd.Edit.delivery.drawableResId),
      null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
    )
  }
}
