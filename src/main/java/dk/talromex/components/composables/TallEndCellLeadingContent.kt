/*
 * Holds the start slot of tallEndCellPreview; its single line sits beside the five-line end slot.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

internal object TallEndCellLeadingContent {
  /**
   * Start content with one Subtitle reading "start".
   */
  internal val content: @Composable BoxScope.() -> Unit = {
    Subtitle("start")
  }
}
