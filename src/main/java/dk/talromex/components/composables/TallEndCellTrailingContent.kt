/*
 * Holds one end-slot lambda that draws a single Subtitle spread over five lines.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

internal object TallEndCellTrailingContent {
  /**
   * The four newlines split the text into five stacked lines of "end".
   */
  internal val content: @Composable BoxScope.() -> Unit = {
    Subtitle("end\nend\nend\nend\nend")
  }
}
