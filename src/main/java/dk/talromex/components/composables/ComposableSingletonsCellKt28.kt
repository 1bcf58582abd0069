package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

internal object ComposableSingletonsCellKt28 {
  /**
   * Bottom slot of the card cell in ComposableSingletonsCellKt29, holding a single Subtitle.
   */
  internal val `lambda-8`: @Composable BoxScope.() -> Unit = {
    Subtitle("bottom")
  }
}
