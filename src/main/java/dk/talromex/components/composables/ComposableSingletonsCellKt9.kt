package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

internal object ComposableSingletonsCellKt9 {
  /**
   * Five lines joined by \n, so this end content spans several lines instead of one.
   */
  internal val `lambda-17`: @Composable BoxScope.() -> Unit = {
    Subtitle("end\nend\nend\nend\nend")
  }
}
