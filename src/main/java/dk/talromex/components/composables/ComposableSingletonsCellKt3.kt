package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal object ComposableSingletonsCellKt3 {
  /**
   * Same title-then-subtitle body as lambda-6, but this one is passed to the Regular-styled cell
   * in ComposableSingletonsCellKt6.
   */
  internal val `lambda-11`: @Composable ColumnScope.() -> Unit = {
    Title("body title")
    Subtitle("body subtitle")
  }
}
