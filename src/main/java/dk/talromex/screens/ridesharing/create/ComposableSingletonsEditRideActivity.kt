/*
 * Keeps fixed composable content for the edit-ride screen: the edit title for the top bar, the
 * same grayed comment hint and blue calendar icon as the duplicate screen, an info icon, and
 * title, icon or title-plus-subtitle slots for route, instant booking and comfort options. Each is
 * a stored lambda without arguments, built once with the object and reused wherever it is passed.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import o0.b_2
import o0.f_2

internal object `ComposableSingletons$EditRideActivityKt` {
  internal val lambda_1: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle(L10n.Ride.Detail.More.editTitle)
  }
  /**
   * Uses the same hint text and gray 40 style as the duplicate screen, so both comment fields look
   * alike.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Text(
      text = L10n.Ride.Create.Details.commentToPassengersHint,
      style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
    )
  }
  internal val lambda_3: @Composable b_2.() -> Unit = {
    Image(
      painter = painterResource(id = Assets.Other.Calendar.w24.drawableResId),
      contentDescription = null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
    )
  }
  /**
   * This is a plain lambda with no receiver, unlike the b_2 icon lambdas, so it fits a slot that
   * takes a bare composable.
   */
  internal val lambda_4: @Composable () -> Unit = {
    Image(
      painter = painterResource(id = Assets.Component.SectionTitle.info.drawableResId),
      contentDescription = null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
    )
  }
  internal val lambda_5: @Composable f_2.() -> Unit = {
    Title(L10n.Ride.Edit.RouteOptions.bookAnywhereAlongRoute)
  }
  internal val lambda_6: @Composable b_2.() -> Unit = {
    Image(
      painter = painterResource(id = Assets.Ride.Other.instantBooking.drawableResId),
      contentDescription = null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
    )
  }
  /**
   * Emits two text lines, the title and then the description, in the same kind of f_2 slot that
   * holds only a title for the route option.
   */
  internal val lambda_7: @Composable f_2.() -> Unit = {
    Title(L10n.Ride.Create.Details.instantBookingTitle)
    Subtitle(L10n.Ride.Create.Details.instantBookingDescription)
  }
  internal val lambda_8: @Composable b_2.() -> Unit = {
    Image(
      painter = painterResource(id = Assets.Ride.Other.comfort.drawableResId),
      contentDescription = null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
    )
  }
}
