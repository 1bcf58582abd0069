/*
 * Supplies logo composables for third-party sign-in buttons, both typed to take a Color, though
 * only the Facebook one uses it.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets

internal object OnboardingActivityComposables {
  /**
   * Ignores its Color argument, so the drawable keeps its own colours; a null content description
   * marks it decorative.
   */
  internal val googleLogo: @Composable (Color) -> Unit = {
    Image(
        painter = painterResource(Assets.Other.Google.logo.drawableResId),
        contentDescription = null
    )
  }

  // The Facebook logo is tinted with the color passed in
  internal val facebookLogo: @Composable (Color) -> Unit = {
    Image(
        painter = painterResource(Assets.Other.Facebook.buttonLogo.drawableResId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(it)
    )
  }
}
