/*
 * Maps each primary and secondary button style to its background and text colors from the current
 * theme, and exposes a horizontal separation taken from the spacing tokens. The colors overload is
 * picked at compile time by the argument's type. Each call reads TalroMexTheme.colors, so the
 * result follows whichever theme is in scope at the call site.
 */
package dk.talromex.components.composables.buttons.defaults

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

public object ButtonDefaults {
  /**
   * Stored value rather than a composable getter, so it can be read outside composition.
   */
  public val horizontalSeparation: Dp = SpacingTokens.spacing2

  /**
   * Composable because it reads TalroMexTheme.colors. The when has no else, so a new
   * PrimaryButtonStyle constant will not compile until it gets a branch here.
   */
  @Composable
  public fun colors(style: PrimaryButtonStyle): PrimaryButtonColors = when (style) {
    // Both primary styles use foregroundGray0 for the text; only the background differs.
    PrimaryButtonStyle.Blue -> PrimaryButtonColors(
      backgroundColor = TalroMexTheme.colors.backgroundBlue60,
      textColor = TalroMexTheme.colors.foregroundGray0,
    )
    PrimaryButtonStyle.Red -> PrimaryButtonColors(
      backgroundColor = TalroMexTheme.colors.backgroundRed60,
      textColor = TalroMexTheme.colors.foregroundGray0,
    )
  }

  @Composable
  public fun colors(style: SecondaryButtonStyle): SecondaryButtonColors = when (style) {
    // Secondary text stays in the style's own color family: Blue60 on Blue5, Red60 on Red5.
    SecondaryButtonStyle.Blue -> SecondaryButtonColors(
      backgroundColor = TalroMexTheme.colors.backgroundBlue5,
      textColor = TalroMexTheme.colors.foregroundBlue60,
    )
    SecondaryButtonStyle.Red -> SecondaryButtonColors(
      backgroundColor = TalroMexTheme.colors.backgroundRed5,
      textColor = TalroMexTheme.colors.foregroundRed60,
    )
  }
}
