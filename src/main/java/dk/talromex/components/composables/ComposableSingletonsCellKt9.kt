package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import o0.b_2

internal object ComposableSingletonsCellKt9 {
  /**
   * Five lines joined by \n, so this end content spans several lines instead of one.
   */
  internal val `lambda-17`: @Composable b_2.() -> Unit = {
    Subtitle("end\nend\nend\nend\nend")
  }
}
