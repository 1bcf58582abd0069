package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

internal object ComposableSingletonsCellKt7 {
  /**
   * Start content with one Subtitle reading "start".
   */
  internal val `lambda-15`: @Composable BoxScope.() -> Unit = {
    Subtitle("start")
  }
}
