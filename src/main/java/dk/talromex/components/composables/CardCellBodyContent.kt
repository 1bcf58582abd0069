package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal object CardCellBodyContent {
  /**
   * Body content of the card cell in CardCellPreview. Title is emitted before
   * Subtitle, so swapping the calls changes their order.
   */
  internal val content: @Composable ColumnScope.() -> Unit = {
    Title("body title")
    Subtitle("body subtitle")
  }
}
