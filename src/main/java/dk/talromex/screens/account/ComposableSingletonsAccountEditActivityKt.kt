/*
 * Holds the fixed slot contents for the account edit screen as lambdas stored once in an object
 * and read through internal getters. The receiver type of each lambda decides which slot it can
 * fill: TopAppBarTitleScope for the app bar title, and BoxScope or ColumnScope for box and column
 * content. The edit-profile text shows up three times, once for each receiver. Several of the
 * lambdas are empty and draw nothing.
 */
package dk.talromex.screens.account

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope

@Suppress("ktlint")
object `ComposableSingletons$AccountEditActivityKt` {
  /**
   * Edit-profile title for the top app bar. It can only be placed where a TopAppBarTitleScope
   * receiver is available.
   */
  private var lambda_1: @Composable() (TopAppBarTitleScope.() -> Unit) = {
      TopAppBarTitle(L10n.Account.editProfile)
  }

  /**
   * Draws the same edit-profile text with Title rather than TopAppBarTitle, for use inside a Box.
   */
  private var lambda_2: @Composable() (BoxScope.() -> Unit) = {
      Title(L10n.Account.editProfile)
  }

  /**
   * Same text as lambda_2; only the receiver type differs, so it fits ColumnScope slots.
   */
  private var lambda_3: @Composable() (ColumnScope.() -> Unit) = {
      Title(L10n.Account.editProfile)
  }

  // Tinted subscription icon
  private var lambda_4: @Composable() (BoxScope.() -> Unit) = {
      Image(
          painter = painterResource(Assets.Account.subscription.drawableResId),
          contentDescription = null,
          colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
      )
  }

  // Tinted keyless icon
  private var lambda_5: @Composable() (BoxScope.() -> Unit) = {
      Image(
          painter = painterResource(Assets.Account.keyless.drawableResId),
          contentDescription = null,
          colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
      )
  }

  /**
   * Empty BoxScope content, so a slot given this lambda renders nothing.
   */
  private var lambda_6: @Composable() (BoxScope.() -> Unit) = {
  }

  /**
   * Shows the save-information description in a column slot. It uses Title, the same composable as
   * the screen heading.
   */
  private var lambda_7: @Composable() (ColumnScope.() -> Unit) = {
      Title(L10n.Account.saveInformationDescription)
  }

  /**
   * All of these remaining lambdas take turns between BoxScope and ColumnScope receivers and have
   * empty bodies. Whichever slot receives one of them stays blank.
   */
  private var lambda_8: @Composable() (BoxScope.() -> Unit) = {
  }

  private var lambda_9: @Composable() (ColumnScope.() -> Unit) = {
  }

  private var lambda_10: @Composable() (BoxScope.() -> Unit) = {
  }

  private var lambda_11: @Composable() (ColumnScope.() -> Unit) = {
  }

  private var lambda_12: @Composable() (BoxScope.() -> Unit) = {
  }

  private var lambda_13: @Composable() (ColumnScope.() -> Unit) = {
  }

  /**
   * Each getter returns its private field unchanged. Nothing in this object reassigns the fields,
   * so repeated calls hand back the same lambda instance.
   */
  internal fun getLambda_1(): @Composable() (TopAppBarTitleScope.() -> Unit) {
      return lambda_1
  }

  internal fun getLambda_10(): @Composable() (BoxScope.() -> Unit) {
      return lambda_10
  }

  internal fun getLambda_11(): @Composable() (ColumnScope.() -> Unit) {
      return lambda_11
  }

  internal fun getLambda_12(): @Composable() (BoxScope.() -> Unit) {
      return lambda_12
  }

  internal fun getLambda_13(): @Composable() (ColumnScope.() -> Unit) {
      return lambda_13
  }

  internal fun getLambda_2(): @Composable() (BoxScope.() -> Unit) {
      return lambda_2
  }

  internal fun getLambda_3(): @Composable() (ColumnScope.() -> Unit) {
      return lambda_3
  }

  internal fun getLambda_4(): @Composable() (BoxScope.() -> Unit) {
      return lambda_4
  }

  internal fun getLambda_5(): @Composable() (BoxScope.() -> Unit) {
      return lambda_5
  }

  internal fun getLambda_6(): @Composable() (BoxScope.() -> Unit) {
      return lambda_6
  }

  internal fun getLambda_7(): @Composable() (ColumnScope.() -> Unit) {
      return lambda_7
  }

  internal fun getLambda_8(): @Composable() (BoxScope.() -> Unit) {
      return lambda_8
  }

  internal fun getLambda_9(): @Composable() (ColumnScope.() -> Unit) {
      return lambda_9
  }
}
