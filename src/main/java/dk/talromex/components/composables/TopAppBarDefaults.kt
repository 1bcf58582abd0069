package dk.talromex.components.composables

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dk.talromex.components.theme.TalroMexTheme

/**
 * Contains default values used for [TopAppBar]
 */
object TopAppBarDefaults {
  /**
   * Default action icon and image size.
   */
  val imageActionSize: Dp = 40.dp

  /**
   * Default container color of the top app bar.
   */
  val containerColor: Color
    /**
     * These getters are composable because they read the current theme. Each read returns the
     * active theme value, so they work only during composition.
     */
    @Composable
    get() = TalroMexTheme.colors.backgroundBar

  /**
   * Default title style of the top app bar.
   */
  val titleStyle: TextStyle
    @Composable
    get() = TalroMexTheme.typography.bodyMStrong

  /**
   * Default subtitle style of the top app bar.
   */
  val subtitleStyle: TextStyle
    @Composable
    get() = TalroMexTheme.typography.bodyXs
}
