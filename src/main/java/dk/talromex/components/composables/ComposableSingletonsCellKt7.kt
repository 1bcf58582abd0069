package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import o0.b_2

internal object ComposableSingletonsCellKt7 {
  /**
   * Start content with one Subtitle reading "start".
   */
  internal val `lambda-15`: @Composable b_2.() -> Unit = {
    Subtitle("start")
  }
}
