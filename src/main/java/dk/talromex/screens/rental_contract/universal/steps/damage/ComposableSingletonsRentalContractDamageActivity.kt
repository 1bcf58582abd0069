/*
 * Holds fixed composable content for the damage step of a rental contract screen, with each value
 * drawing a localized string or a spacer. Values typed with a LazyItemScope receiver can only run
 * inside a lazy list item, while the receiver-less ones fit any composable slot, such as a button
 * label or a text field placeholder. None of the lambdas take parameters, so what they show
 * depends only on the L10n strings and the theme in effect when they compose.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

/**
 * Keeping the lambdas as vals on one object means each instance is created once and reused on
 * every recomposition rather than rebuilt by its caller.
 */
public object `ComposableSingletons$RentalContractDamageActivityKt` {
  /**
   * Only this lambda draws no text, just a Spacer sized from spacing6.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
      Spacer(modifier = Modifier.i(SpacingTokens.spacing6))
    }

  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
      SectionTitle(title = L10n.Rental.Contract.Steps.Damage.Photos.title)
    }

  /**
   * The next four labels name the photo actions (retry, preview, retake, remove) and take no
   * receiver, so they can fill any slot.
   */
  internal val lambda_3: @Composable () -> Unit = {
      Title(text = L10n.Rental.Contract.Steps.Photos.Actions.retry)
    }

  internal val lambda_4: @Composable () -> Unit = {
      Title(text = L10n.Rental.Contract.Steps.Photos.Actions.preview)
    }

  internal val lambda_5: @Composable () -> Unit = {
      Title(text = L10n.Rental.Contract.Steps.Photos.Actions.retake)
    }

  internal val lambda_6: @Composable () -> Unit = {
      Title(text = L10n.Rental.Contract.Steps.Photos.Actions.remove)
    }

  internal val lambda_7: @Composable LazyItemScope.() -> Unit = {
      SectionTitle(title = L10n.Rental.Contract.Steps.Damage.Description.title)
    }

  /**
   * Copying InputCellDefaults.textStyle with only the color changed keeps the input's font while
   * graying the hint; lambda_11 and lambda_14 repeat this pattern.
   */
  internal val lambda_8: @Composable () -> Unit = {
      Text(
          text =
              L10n.Rental.Contract.Steps.Damage.Description.placeholder,
              style
                  =
                  InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40),
          )
    }

  internal val lambda_9: @Composable LazyItemScope.() -> Unit = {
      SectionTitle(title = L10n.Rental.Contract.Steps.Damage.DateOfIncident.title)
    }

  internal val lambda_10: @Composable LazyItemScope.() -> Unit = {
      SectionTitle(title = L10n.Rental.Contract.Steps.Damage.OtherComments.title)
    }

  internal val lambda_11: @Composable () -> Unit = {
      Text(
          text =
              L10n.Rental.Contract.Steps.Damage.OtherComments.placeholder,
              style
                  =
                  InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40),
          )
    }

  /**
   * Unlike the other texts, this footer sets its own bodyXs typography rather than an input style.
   */
  internal val lambda_12: @Composable LazyItemScope.() -> Unit = {
      Text(text =
          L10n.Rental.Contract.Steps.Damage.OtherComments.footer,
      modifier =
      Modifier.k(SpacingTokens.spacing4), style = TalroMexTheme.typography.bodyXs)
    }

  internal val lambda_13: @Composable LazyItemScope.() -> Unit = {
      SectionTitle(title = L10n.Rental.Contract.Steps.Damage.WhatHappened.title)
    }

  internal val lambda_14: @Composable () -> Unit = {
      Text(
          text =
              L10n.Rental.Contract.Steps.Damage.WhatHappened.placeholder,
              style
                  =
                  InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40),
          )
    }

  /**
   * Gives the title for the damage delete dialog.
   */
  internal val lambda_15: @Composable () -> Unit = {
      Title(text = L10n.RentalCar.Damage.DeleteDialog.title)
    }
}
