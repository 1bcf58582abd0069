package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal object RegularCellBodyContent {
  /**
   * Same title-then-subtitle body as CardCellBodyContent, but this one is passed to the Regular-styled cell
   * in RegularCellPreview.
   */
  internal val content: @Composable ColumnScope.() -> Unit = {
    Title("body title")
    Subtitle("body subtitle")
  }
}
