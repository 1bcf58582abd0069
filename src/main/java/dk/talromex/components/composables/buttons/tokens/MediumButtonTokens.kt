/*
 * Padding, shape and text style for medium buttons. The padding is a plain value usable anywhere,
 * while cornerRadius and textStyle are composable getters that return the current theme's values
 * on each read.
 */
package dk.talromex.components.composables.buttons.tokens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.shape.CornerBasedShape

public object MediumButtonTokens {
  public val paddingValues: PaddingValues = PaddingValues(
    horizontal = 20.dp,
    vertical = 13.dp,
  )

  /**
   * Getter rather than stored value: reading TalroMexTheme needs composition.
   */
  public val cornerRadius: CornerBasedShape
    @Composable
    get() = TalroMexTheme.shapes.inner

  public val textStyle: TextStyle
    /**
     * Forces centered text whatever alignment bodyMStrong carries; copy returns a new style and
     * leaves the theme's own style as it was.
     */
    @Composable
    get() = TalroMexTheme.typography.bodyMStrong.copy(textAlign = TextAlign.Center)
}
