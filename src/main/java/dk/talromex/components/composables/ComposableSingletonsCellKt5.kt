package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

internal object ComposableSingletonsCellKt5 {
  /**
   * Bottom slot of the Regular-styled cell in ComposableSingletonsCellKt6.
   */
  internal val `lambda-13`: @Composable BoxScope.() -> Unit = {
    Subtitle("bottom")
  }
}
