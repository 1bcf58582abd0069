/*
 * Holds fixed pieces of UI for the car interior step of the rental contract as composable lambda
 * fields: the top bar title, a comment placeholder, a round "more" icon and four action titles.
 * Each lambda takes no parameters and reads only localized strings and theme values, so it can be
 * built once and passed to any slot that takes composable content. None of them holds state, and
 * they can run in any order.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import o0.b_2

internal object `ComposableSingletons$RentalContractCarInteriorActivityKt` {
  internal val `lambda-1`: @Composable
  /**
   * The TopAppBarTitleScope receiver means this lambda can only be invoked inside that scope.
   */
  TopAppBarTitleScope.() -> Unit =
      {
        TopAppBarTitle(L10n.Rental.Contract.Steps.CarInterior.title)
      }

  internal val `lambda-2`: @Composable
  () -> Unit =
      {
        Text(
          text=L10n.Rental.Contract.Steps.CarInterior.Comment.placeholder,
          style=InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
        )
      }

  internal val `lambda-3`: @Composable
  b_2.() -> Unit =
      {
        Box(
          modifier=Modifier.clip(TalroMexTheme.shapes.circle)
              .background(TalroMexTheme.colors.backgroundGray10)
              .padding(SpacingTokens.spacing1),
          contentAlignment=Alignment.Center
        )
        {
          Image(
            painter=painterResource(Assets.Navigation.Cell.more.drawableResId),
            contentDescription=null,
            colorFilter=ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
          )
        }
      }

  internal val `lambda-4`: @Composable
  () -> Unit =
      {
        Title(L10n.Rental.Contract.Steps.Photos.Actions.retry)
      }

  internal val `lambda-5`: @Composable
  () -> Unit =
      {
        Title(L10n.Rental.Contract.Steps.Photos.Actions.preview)
      }

  internal val `lambda-6`: @Composable
  () -> Unit =
      {
        Title(L10n.Rental.Contract.Steps.Photos.Actions.retake)
      }

  internal val `lambda-7`: @Composable
  () -> Unit =
      {
        Title(
          L10n.Rental.Contract.Steps.Photos.Actions.remove,
          color=TalroMexTheme.colors.foregroundRed60
        )
      }
}
