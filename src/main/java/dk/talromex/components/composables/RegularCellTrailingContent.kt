package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

internal object RegularCellTrailingContent {
  /**
   * End slot of the Regular-styled cell in RegularCellPreview.
   */
  internal val content: @Composable BoxScope.() -> Unit = {
    Subtitle("end")
  }
}
