/*
 * Mirrors MediumButtonTokens for extra-small buttons: stored padding plus composable getters for
 * the theme's shape and text style. Horizontal padding comes from SpacingTokens.spacing3 instead
 * of a fixed dp value, vertical padding is 6 dp, and text uses bodySStrong.
 */
package dk.talromex.components.composables.buttons.tokens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.shape.CornerBasedShape

public object XsButtonTokens {
  /**
   * Horizontal padding follows the spacing scale, so changing spacing3 also changes these buttons.
   */
  public val paddingValues: PaddingValues = PaddingValues(
    horizontal = SpacingTokens.spacing3,
    vertical = 6.dp,
  )

  /**
   * Getter because TalroMexTheme can only be read during composition.
   */
  public val cornerRadius: CornerBasedShape
    @Composable
    get() = TalroMexTheme.shapes.inner

  public val textStyle: TextStyle
    /**
     * Both sizes share shapes.inner; only the typography differs between them.
     */
    @Composable
    get() = TalroMexTheme.typography.bodySStrong.copy(textAlign = TextAlign.Center)
}
