/*
 * Holds the body slot that tallEndCellPreview passes to its Regular-styled cell; at two lines, it
 * is shorter than the five-line end slot.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal object TallEndCellBodyContent {
  /**
   * Title is emitted before Subtitle, matching CardCellBodyContent and RegularCellBodyContent.
   */
  internal val content: @Composable ColumnScope.() -> Unit = {
    Title("body title")
    Subtitle("body subtitle")
  }
}
