/*
 * Keeps fixed composable content for the duplicate-ride details screen as stored lambdas: the top
 * bar title, a grayed hint for the passenger comment, section titles for already-booked dates and
 * the payment agreement, a link label and three tinted icons. No lambda takes arguments, so each
 * one is built once with the object and the same instance can be passed to layouts. Text comes
 * from L10n and colors from TalroMexTheme when each lambda composes.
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
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import o0.b_2
import o0.f_2

internal object `ComposableSingletons$DuplicateRideDetailsActivityKt` {
  internal val lambda_1: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle(L10n.Ride.Duplicate.Overview.title)
  }
  /**
   * Copies the input cell text style and changes only the color to gray 40, so the hint keeps the
   * field's font and size.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Text(
      text = L10n.Ride.Create.Details.commentToPassengersHint,
      style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
    )
  }
  internal val lambda_3: @Composable () -> Unit = {
    Title(L10n.Ride.SelectDates.AlreadyBooked.title)
  }
  /**
   * The null description hides this calendar icon from accessibility, and the blue 60 tint sets it
   * apart from the gray 70 icons below.
   */
  internal val lambda_4: @Composable b_2.() -> Unit = {
    Image(
      painter = painterResource(id = Assets.Other.Calendar.w24.drawableResId),
      contentDescription = null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
    )
  }
  internal val lambda_5: @Composable f_2.() -> Unit = {
    Title(L10n.Ride.Create.Details.PaymentAgreement.title)
  }
  internal val lambda_6: @Composable f_2.() -> Unit = {
    Text(
      text = L10n.Ride.Create.Details.PaymentAgreement.openLink,
      style = TalroMexTheme.typography.bodyXs.copy(color = TalroMexTheme.colors.foregroundGray70)
    )
  }
  internal val lambda_7: @Composable b_2.() -> Unit = {
    Image(
      painter = painterResource(id = Assets.Navigation.Cell.modal.drawableResId),
      contentDescription = null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
    )
  }
  internal val lambda_8: @Composable () -> Unit = {
    Image(
      painter = painterResource(id = Assets.Component.SectionTitle.info.drawableResId),
      contentDescription = null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
    )
  }
}
