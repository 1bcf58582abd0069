package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal object ComposableSingletonsCellKt8 {
  /**
   * Title is emitted before Subtitle, matching lambda-6 and lambda-11.
   */
  internal val `lambda-16`: @Composable ColumnScope.() -> Unit = {
    Title("body title")
    Subtitle("body subtitle")
  }
}
